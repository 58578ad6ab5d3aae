// Stand-in for Play Billing's internal immutable-list factory: E is the shared empty list.
package com.google.android.gms.internal.play_billing;

public final class x_2 {
    public static final u_2 E = n0_2.H;
}
