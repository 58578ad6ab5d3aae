// Stand-in for Google Play services Tasks' stop callback: when its activity stops, the listeners it holds are dropped.
package c6;

import com.google.android.gms.common.api.internal.StopListener;
import com.google.android.gms.common.api.internal.zzd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class q_2 implements StopListener {
    /** Weak references to n_2 objects; lock on the list itself. */
    public final List<WeakReference> E = new ArrayList<>();

    public q_2(zzd fragment) {
        fragment.a("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (E) {
            for (WeakReference reference : E) {
                n_2 entry = (n_2) reference.get();
                if (entry != null) {
                    entry.cancel();
                }
            }
            E.clear();
        }
    }
}
