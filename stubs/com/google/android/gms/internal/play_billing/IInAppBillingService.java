// Stand-in for Play Billing's in-app billing service interface; InAppBillingServiceProxy is its proxy.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface IInAppBillingService extends IInterface {
}
