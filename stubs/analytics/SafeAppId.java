// Stand-in for Google Analytics for Firebase's wrapper that marks an app id as fit for the log.
package analytics;

public final class SafeAppId {
    public final String appId;

    public SafeAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
