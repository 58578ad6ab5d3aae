// Stand-in for Google Analytics for Firebase's measurement service stub: the calls it answers run against engine.
package analytics;

public final class AnalyticsServiceStub {
    public final AnalyticsEngine engine;

    public AnalyticsServiceStub(AnalyticsEngine engine) {
        this.engine = engine;
    }
}
