// Stand-in for Google Mobile Ads' internal module combining ad-context modules with two of the root's providers.
package com.google.android.gms.internal.ads;

public final class l80 {
    public final y60 a;
    public final z60 b;
    public final tq1 c;
    public final a70 d;
    public final tq1 e;

    public l80(y60 a, z60 b, tq1 c, a70 d, tq1 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
