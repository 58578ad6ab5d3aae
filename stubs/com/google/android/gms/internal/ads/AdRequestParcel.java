// Stand-in for Google Mobile Ads' internal ad request parcel; extras is the bundle that carries request timings.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public final Bundle requestBundle;
    public final VersionInfoParcel versionInfo;
    public final ApplicationInfo applicationInfo;
    public final String firstInfo;
    public final List infoList;
    public final PackageInfo packageInfo;
    public final String asyncInfo;
    public final String secondInfo;
    public final Object reservedFirst;
    public final Object reservedSecond;
    public final boolean sourceFlag;
    public final boolean adUnitMatchesPattern;
    public final Bundle extras;

    public AdRequestParcel(Bundle requestBundle, VersionInfoParcel versionInfo, ApplicationInfo applicationInfo,
                           String firstInfo, List infoList, PackageInfo packageInfo, String asyncInfo, String secondInfo,
                           Object reservedFirst, Object reservedSecond, boolean sourceFlag, boolean adUnitMatchesPattern,
                           Bundle extras) {
        this.requestBundle = requestBundle;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.firstInfo = firstInfo;
        this.infoList = infoList;
        this.packageInfo = packageInfo;
        this.asyncInfo = asyncInfo;
        this.secondInfo = secondInfo;
        this.reservedFirst = reservedFirst;
        this.reservedSecond = reservedSecond;
        this.sourceFlag = sourceFlag;
        this.adUnitMatchesPattern = adUnitMatchesPattern;
        this.extras = extras;
    }
}
