// Stand-in for Google Mobile Ads' VersionInfoParcel: the SDK version a request reports.
package com.google.android.gms.ads.internal.util.client;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionInfoParcel extends AbstractSafeParcelable {
    public final String version;

    public VersionInfoParcel(String version) {
        this.version = version;
    }
}
