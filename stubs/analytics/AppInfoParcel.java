// Stand-in for Google Analytics for Firebase's app-info parcel: the app a measurement call is about.
package analytics;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppInfoParcel extends AbstractSafeParcelable {
    public final String appId;

    public AppInfoParcel(String appId) {
        this.appId = appId;
    }
}
