// Stand-in for Google Mobile Ads' internal check that a factory made a value.
package com.google.android.gms.internal.ads;

public final class FactoryChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("A factory made no value");
        }
        return value;
    }
}
