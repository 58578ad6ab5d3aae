// Stand-in for Google Mobile Ads' internal request source: what the app and SDK tell about themselves for a request.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzt;

import java.util.List;

public final class x70 {
    public VersionInfoParcel b;
    public ApplicationInfo c;
    public String d;
    public List e;
    public PackageInfo f;
    /** Provides a concurrent.ResultFuture of a string. */
    public tq1 g;
    public String h;
    public zzt j;
    public ry0 k;
}
