// Stand-in for Google Mobile Ads' internal module built on a set of listeners.
package com.google.android.gms.internal.ads;

public final class j90 {
    public final uq1 a;

    public j90(uq1 a) {
        this.a = a;
    }
}
