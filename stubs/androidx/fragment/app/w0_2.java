// Stand-in for the fragment manager as the build inlined it: hands on to the real androidx FragmentManager.
package androidx.fragment.app;

public final class w0_2 {
    public final FragmentManager a;

    public w0_2(FragmentManager manager) {
        this.a = manager;
    }

    /** findFragmentByTag. */
    public Fragment w(String tag) {
        return a.findFragmentByTag(tag);
    }
}
