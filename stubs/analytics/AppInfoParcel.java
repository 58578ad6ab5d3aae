// Stand-in for Google Analytics for Firebase's app-info parcel: the app a measurement call is about.
package analytics;

import parcel.SafeParcel;

public final class AppInfoParcel extends SafeParcel {
    public final String appId;

    public AppInfoParcel(String appId) {
        this.appId = appId;
    }
}
