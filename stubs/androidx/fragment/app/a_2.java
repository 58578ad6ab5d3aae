// Stand-in for the fragment transaction as the build inlined it: hands on to a real androidx FragmentTransaction.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(w0_2 manager) {
        this.transaction = manager.a.beginTransaction();
    }

    /** Op 1 adds the fragment (container 0: a fragment without a view); no other op is used. */
    public a_2 c(int containerId, Fragment fragment, String tag, int op) {
        if (op != 1) {
            throw new IllegalArgumentException("Unsupported fragment op " + op);
        }
        if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    /** Commits at once; allowStateLoss as in commitNowAllowingStateLoss. */
    public void e(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }
}
