// Stand-in for the Remote Config defaults resource the build inlined: the app sets no default values.
package defaults;

public final class DefaultValues {
    public static final int[] values = new int[0];
}
