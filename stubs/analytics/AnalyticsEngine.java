// Stand-in for Google Analytics for Firebase's measurement engine: its components, the worker thread they run on,
// and the start that readies them.
package analytics;

import android.content.Context;
import android.os.HandlerThread;

public final class AnalyticsEngine {
    public final HandlerThread worker = new HandlerThread("AnalyticsWorker");
    public final EngineComponent engineComponent = new EngineComponent(this);
    public final AnalyticsDatabase database;
    private final EngineComponent scheduler = new EngineComponent(this);
    private final AnalyticsConfig config = new AnalyticsConfig(this);
    private final AnalyticsLogger logger = new AnalyticsLogger();
    private boolean started;

    public AnalyticsEngine(Context context) {
        database = new AnalyticsDatabase(this, context, "analytics.db");
    }

    /** Starts the worker thread and readies the components, once. */
    public synchronized void ensureStarted() {
        if (started) {
            return;
        }
        worker.start();
        for (EngineComponent component : new EngineComponent[]{engineComponent, scheduler, config, database}) {
            component.initialized = true;
        }
        started = true;
    }

    public EngineComponent scheduler() {
        return scheduler;
    }

    public AnalyticsConfig config() {
        return config;
    }

    public AnalyticsLogger logger() {
        return logger;
    }

    public static void requireInitialized(EngineComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }
}
