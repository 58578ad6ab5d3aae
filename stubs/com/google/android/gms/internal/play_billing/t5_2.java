// Stand-in for Play Billing's in-app billing service interface; r5_2 is its proxy.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface t5_2 extends IInterface {
}
