package support;

import async.AsyncScope;
import checks.Checks;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's null and state checks and CoroutineScope(context). */
public final class LangSupport {
    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkParameter(Object value, String name) {
        Checks.checkNotNullParameter(value, name);
    }

    public static AsyncScope scopeOf(CoroutineContext context) {
        return new AsyncScope(context);
    }

    public static void throwUninitialized(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }
}
