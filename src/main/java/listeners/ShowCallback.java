package listeners;

/** Told of an app-open ad's show lifecycle. */
public interface ShowCallback {
}
