// Stand-in for the fragment host helper the build inlined into the activity: c() reaches the activity's real FragmentManager.
package androidx.fragment.app;

public final class n_2 {
    private final FragmentActivity activity;
    private w0_2 manager;

    public n_2(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Made on first use, since this object is built while the activity is still being constructed. */
    public w0_2 c() {
        if (manager == null) {
            manager = new w0_2(activity.getSupportFragmentManager());
        }
        return manager;
    }
}
