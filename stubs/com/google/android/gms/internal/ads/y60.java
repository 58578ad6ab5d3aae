// Stand-in for one of Google Mobile Ads' internal modules built on the ad context.
package com.google.android.gms.internal.ads;

public final class y60 {
    public final bs a;

    public y60(bs a) {
        this.a = a;
    }
}
