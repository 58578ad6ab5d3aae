// Stand-in for the Remote Config defaults resource the build inlined: the app sets no default values.
package com.google.firebase.remoteconfig;

public final class DefaultValues {
    public static final int[] values = new int[0];
}
