// Stand-in for one of Google Mobile Ads' internal modules built on the loader's configuration and task (the ad loader factory's first).
package com.google.android.gms.internal.ads;

public final class LoaderTaskModuleA {
    public final TaggedPair configurationAndTask;

    public LoaderTaskModuleA(TaggedPair configurationAndTask) {
        this.configurationAndTask = configurationAndTask;
    }
}
