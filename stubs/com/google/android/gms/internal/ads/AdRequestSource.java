// Stand-in for Google Mobile Ads' internal request source: what the app and SDK tell about themselves for a request.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.AdUtilities;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;

public final class AdRequestSource {
    public VersionInfoParcel versionInfo;
    public ApplicationInfo applicationInfo;
    public String firstInfo;
    public List infoList;
    public PackageInfo packageInfo;
    /** Provides a java.util.concurrent.Future of a string. */
    public Provider asyncInfoProvider;
    public String secondInfo;
    public AdUtilities utilities;
    public AdUnitConfig adUnitConfig;
}
