package validation;

import listeners.ShowCallback;

/** The app-open ad's show tracker; it keeps no state. */
public final class ValidateInterface implements ShowCallback {
}
