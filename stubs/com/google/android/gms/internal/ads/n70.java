// Stand-in for Google Mobile Ads' internal module that gathers what an ad loader needs.
package com.google.android.gms.internal.ads;

public final class n70 {
    public final b70 a;
    public final y60 b;
    public final tq1 c;
    public final tq1 d;
    public final ab0 e;
    public final l80 f;
    public final tq1 g;
    public final j90 h;
    public final tq1 i;

    public n70(b70 a, y60 b, tq1 c, tq1 d, ab0 e, l80 f, tq1 g, j90 h, tq1 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
