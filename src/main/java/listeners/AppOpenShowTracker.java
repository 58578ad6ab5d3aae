package listeners;

/** The app-open ad's show tracker; it keeps no state. */
public final class AppOpenShowTracker implements ShowCallback {
}
