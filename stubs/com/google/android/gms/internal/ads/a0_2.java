// Stand-in for a Google Mobile Ads internal holder of two values kept under a kind.
package com.google.android.gms.internal.ads;

public final class a0_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public a0_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
