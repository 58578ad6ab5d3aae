// Stand-in for Google Mobile Ads' internal ad loader, holding what its factory made it from.
package com.google.android.gms.internal.ads;

public final class e60 {
    public final int kind;
    public final n70 a;
    public final g60 b;
    public final f60 c;
    public final Object d;

    public e60(int kind, n70 a, g60 b, f60 c, Object d) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
