// Stand-in for Google Play services Tasks' stop callback: when its activity stops, the listeners it holds are dropped.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.StopListener;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TaskOnStopCallback implements StopListener {
    /** Weak references to QueuedListener objects; lock on the list itself. */
    public final List<WeakReference> listeners = new ArrayList<>();

    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference reference : listeners) {
                QueuedListener entry = (QueuedListener) reference.get();
                if (entry != null) {
                    entry.cancel();
                }
            }
            listeners.clear();
        }
    }
}
