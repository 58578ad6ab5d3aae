// Stand-in for a part of Google Analytics for Firebase's measurement engine: usable once the engine started it,
// and only on the engine's worker thread.
package analytics;

public class EngineComponent {
    public final AnalyticsEngine engine;
    volatile boolean initialized;

    public EngineComponent(AnalyticsEngine engine) {
        this.engine = engine;
    }

    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != engine.worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void checkReady() {
        AnalyticsEngine.requireInitialized(this);
    }

    public final AnalyticsLogger logger() {
        return engine.logger();
    }
}
