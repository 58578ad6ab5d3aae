// Stand-in for one of Google Mobile Ads' internal modules built on the ad context.
package com.google.android.gms.internal.ads;

public final class z60 {
    public final bs a;

    public z60(bs a) {
        this.a = a;
    }
}
