// Stand-in for one of Google Mobile Ads' internal modules built on the ad context.
package com.google.android.gms.internal.ads;

public final class b70 {
    public final bs a;

    public b70(bs a) {
        this.a = a;
    }
}
