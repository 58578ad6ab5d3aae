// Stand-in for Google Analytics for Firebase's measurement settings: a flag's value for an app, set or by default.
package analytics;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsConfig extends EngineComponent {
    /** Values set for one app, keyed by flag name and app id as "FLAG:appId". */
    public final ConcurrentHashMap<String, Boolean> overrides = new ConcurrentHashMap<>();

    public AnalyticsConfig(AnalyticsEngine engine) {
        super(engine);
    }

    public boolean isEnabled(String appId, AnalyticsFlags flag) {
        Boolean value = overrides.get(flag.name() + ":" + appId);
        return value != null ? value : flag.enabledByDefault;
    }
}
