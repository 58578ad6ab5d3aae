// Stand-in for Google Mobile Ads' internal ad loader factory: each zzb makes an e60 of this kind from the modules
// and the parent's value.
package com.google.android.gms.internal.ads;

public final class b50 implements tq1 {
    public final n70 a;
    public final g60 b;
    public final f60 c;
    public final tq1 d;
    public final int kind;

    public b50(n70 a, g60 b, f60 c, tq1 d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object zzb() {
        return new e60(kind, a, b, c, d.zzb());
    }
}
