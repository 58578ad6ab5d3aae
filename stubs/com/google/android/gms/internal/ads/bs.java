// Stand-in for Google Mobile Ads' internal ad context: the transaction and response an ad is built from.
package com.google.android.gms.internal.ads;

public final class bs {
    public final my0 a;
    public final hy0 b;
    public final Object c;

    public bs(my0 a, hy0 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
