// Stand-in for Google Play services' support lifecycle fragment: a view-less fragment whose onStop reaches the callbacks registered on it.
package com.google.android.gms.common.api.internal;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragmentImpl extends Fragment {
    /** Activity to WeakReference of its SupportLifecycleFragmentImpl; callers fill it. */
    public static final WeakHashMap fragmentsByActivity = new WeakHashMap();
    private final Map<String, StopListener> callbacks = new HashMap<>();

    public SupportLifecycleFragmentImpl() {
    }

    /** Registers a callback under a tag, replacing any earlier one there. */
    public synchronized void addCallback(String tag, StopListener callback) {
        callbacks.put(tag, callback);
    }

    /** The callback registered under the tag, or null. */
    public synchronized <T> T getCallbackOrNull(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    @Override
    public void onStop() {
        super.onStop();
        StopListener[] registered;
        synchronized (this) {
            registered = callbacks.values().toArray(new StopListener[0]);
        }
        for (StopListener callback : registered) {
            callback.onStop();
        }
    }
}
