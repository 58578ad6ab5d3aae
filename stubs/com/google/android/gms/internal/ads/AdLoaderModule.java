// Stand-in for Google Mobile Ads' internal module that gathers what an ad loader needs.
package com.google.android.gms.internal.ads;

public final class AdLoaderModule {
    public final LoaderAdContextModule loaderContextModule;
    public final SharedAdContextModule sharedContextModule;
    public final Provider firstSetProvider;
    public final Provider secondSetProvider;
    public final LoaderRootProvider loaderRootProvider;
    public final CompositeAdContextModule compositeContextModule;
    public final Provider listenerListProvider;
    public final ListenerSetModule listenerSetModule;
    public final Provider fourthSetProvider;

    public AdLoaderModule(LoaderAdContextModule loaderContextModule, SharedAdContextModule sharedContextModule,
                          Provider firstSetProvider, Provider secondSetProvider, LoaderRootProvider loaderRootProvider,
                          CompositeAdContextModule compositeContextModule, Provider listenerListProvider,
                          ListenerSetModule listenerSetModule, Provider fourthSetProvider) {
        this.loaderContextModule = loaderContextModule;
        this.sharedContextModule = sharedContextModule;
        this.firstSetProvider = firstSetProvider;
        this.secondSetProvider = secondSetProvider;
        this.loaderRootProvider = loaderRootProvider;
        this.compositeContextModule = compositeContextModule;
        this.listenerListProvider = listenerListProvider;
        this.listenerSetModule = listenerSetModule;
        this.fourthSetProvider = fourthSetProvider;
    }
}
