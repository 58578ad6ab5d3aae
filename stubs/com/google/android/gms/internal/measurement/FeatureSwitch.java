// Stand-in for a Google Analytics for Firebase internal feature switch: isEnabled() reports whether it is on.
package com.google.android.gms.internal.measurement;

public final class FeatureSwitch {
    public static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
