// Stand-in for Google Mobile Ads' internal module built on a set of listeners.
package com.google.android.gms.internal.ads;

public final class ListenerSetModule {
    public final SetProvider listenerSet;

    public ListenerSetModule(SetProvider listenerSet) {
        this.listenerSet = listenerSet;
    }
}
