package runtime;

import java.io.Closeable;
import java.util.List;

import async.AsyncScope;
import checks.Checks;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;

/** Kotlin's null and state checks, listOf, use's closing and CoroutineScope(context). */
public final class KotlinChecks {
    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Checks.checkNotNullParameter(value, name);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static AsyncScope newScope(CoroutineContext context) {
        return new AsyncScope(context);
    }

    public static void throwOnFailure(Object result) {
        Checks.throwOnFailure(result);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }
}
