// Stand-in for Google Mobile Ads' internal ad loader factory: each get makes an InternalAdLoader of this kind from
// the modules and the parent's value.
package com.google.android.gms.internal.ads;

public final class AdLoaderFactory implements Provider {
    public final AdLoaderModule loaderModule;
    public final LoaderTaskModuleA taskModuleA;
    public final LoaderTaskModuleB taskModuleB;
    public final Provider sharedProvider;
    public final int kind;

    public AdLoaderFactory(AdLoaderModule loaderModule, LoaderTaskModuleA taskModuleA, LoaderTaskModuleB taskModuleB,
                           Provider sharedProvider, int kind) {
        this.loaderModule = loaderModule;
        this.taskModuleA = taskModuleA;
        this.taskModuleB = taskModuleB;
        this.sharedProvider = sharedProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new InternalAdLoader(kind, loaderModule, taskModuleA, taskModuleB, sharedProvider.get());
    }
}
