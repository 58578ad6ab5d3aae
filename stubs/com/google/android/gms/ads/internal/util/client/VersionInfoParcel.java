// Stand-in for Google Mobile Ads' VersionInfoParcel: the SDK version a request reports.
package com.google.android.gms.ads.internal.util.client;

import parcel.SafeParcel;

public final class VersionInfoParcel extends SafeParcel {
    public final String version;

    public VersionInfoParcel(String version) {
        this.version = version;
    }
}
