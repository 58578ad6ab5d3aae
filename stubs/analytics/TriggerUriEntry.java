// Stand-in for Google Analytics for Firebase's trigger-URI parcel: one stored trigger URI with its source and time.
package analytics;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TriggerUriEntry extends AbstractSafeParcelable {
    public final int source;
    public final long timestampMillis;
    public final String uri;

    public TriggerUriEntry(int source, long timestampMillis, String uri) {
        this.source = source;
        this.timestampMillis = timestampMillis;
        this.uri = uri;
    }
}
