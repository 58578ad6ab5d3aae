package d6;

import checks.Checks;

/** Kotlin's checks: B throwOnFailure, C uninitialized property, c areEqual, j and k not-null checks. */
public final class c_2 {
    public static void B(Object result) {
        Checks.throwOnFailure(result);
    }

    public static void C(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }

    public static boolean c(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    public static void j(Object value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String name) {
        Checks.checkNotNullParameter(value, name);
    }
}
