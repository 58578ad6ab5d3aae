// Stand-in for a Google Analytics for Firebase internal feature switch: a() reports whether it is on.
package com.google.android.gms.internal.measurement;

public final class ga_2 {
    public static volatile boolean enabled = true;

    public static boolean a() {
        return enabled;
    }
}
