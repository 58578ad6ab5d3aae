// Stand-in for Firebase Remote Config's settings: how long a fetch may take and the least time between fetches.
package settings;

public final class FetchSettings {
    public long timeoutSeconds;
    public long intervalSeconds;
}
