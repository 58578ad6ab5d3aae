// Stand-in for Google Mobile Ads' internal check that a factory made a value.
package com.google.android.gms.internal.ads;

public final class uz0 {
    public static Object S0(Object value) {
        if (value == null) {
            throw new NullPointerException("A factory made no value");
        }
        return value;
    }
}
