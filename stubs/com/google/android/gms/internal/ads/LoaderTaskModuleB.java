// Stand-in for one of Google Mobile Ads' internal modules built on the loader's configuration and task (the ad loader factory's second).
package com.google.android.gms.internal.ads;

public final class LoaderTaskModuleB {
    public final TaggedPair configurationAndTask;

    public LoaderTaskModuleB(TaggedPair configurationAndTask) {
        this.configurationAndTask = configurationAndTask;
    }
}
