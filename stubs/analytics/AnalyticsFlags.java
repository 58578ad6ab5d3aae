// Stand-in for Google Analytics for Firebase's measurement feature flags.
package analytics;

public enum AnalyticsFlags {
    TRIGGER_URIS(false);

    public final boolean enabledByDefault;

    AnalyticsFlags(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
    }
}
