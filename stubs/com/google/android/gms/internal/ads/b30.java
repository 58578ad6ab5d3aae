// Stand-in for Google Mobile Ads' internal component: e is the root component, d the parent, the rest its providers.
package com.google.android.gms.internal.ads;

public final class b30 {
    public u20 d;
    public b30 e;
    public vh0 X;
    public vz0 Y;
    public tq1 o;
    public tq1 R;
    public tq1 p0;
    public tq1 q0;
    public tq1 r0;
    public tq1 s0;
    public tq1 t0;
    public xa0 m0;
    public va0 C0;
    public wa0 D0;
    public wa0 E0;
    public ab0 F0;
    public wa0 G0;
    public vh0 H0;
}
