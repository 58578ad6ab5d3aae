// Stand-in for Google Mobile Ads' internal ad loader, holding what its factory made it from.
package com.google.android.gms.internal.ads;

public final class InternalAdLoader {
    public final int kind;
    public final AdLoaderModule loaderModule;
    public final LoaderTaskModuleA taskModuleA;
    public final LoaderTaskModuleB taskModuleB;
    public final Object sharedValue;

    public InternalAdLoader(int kind, AdLoaderModule loaderModule, LoaderTaskModuleA taskModuleA,
                            LoaderTaskModuleB taskModuleB, Object sharedValue) {
        this.kind = kind;
        this.loaderModule = loaderModule;
        this.taskModuleA = taskModuleA;
        this.taskModuleB = taskModuleB;
        this.sharedValue = sharedValue;
    }
}
