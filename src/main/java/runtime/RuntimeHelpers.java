package runtime;

import async.AsyncScope;
import checks.Checks;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's null and state checks and CoroutineScope(context). */
public final class RuntimeHelpers {
    public static AsyncScope createScope(CoroutineContext context) {
        return new AsyncScope(context);
    }

    public static void requireNonNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }
}
