// Stand-in for Google Mobile Ads' internal ad request parcel; P is the bundle that carries request timings.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;

import parcel.SafeParcel;

public final class bv extends SafeParcel {
    public final Bundle a;
    public final VersionInfoParcel b;
    public final ApplicationInfo c;
    public final String d;
    public final List e;
    public final PackageInfo f;
    public final String g;
    public final String h;
    public final Object i;
    public final Object j;
    public final boolean k;
    public final boolean l;
    public final Bundle P;

    public bv(Bundle a, VersionInfoParcel b, ApplicationInfo c, String d, List e, PackageInfo f, String g, String h,
              Object i, Object j, boolean k, boolean l, Bundle P) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.P = P;
    }
}
