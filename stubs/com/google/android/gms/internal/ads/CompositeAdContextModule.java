// Stand-in for Google Mobile Ads' internal module combining ad-context modules with two of the root's providers.
package com.google.android.gms.internal.ads;

public final class CompositeAdContextModule {
    public final SharedAdContextModule sharedContextModule;
    public final SecondAdContextModule secondContextModule;
    public final Provider compositeProviderA;
    public final ThirdAdContextModule thirdContextModule;
    public final Provider compositeProviderB;

    public CompositeAdContextModule(SharedAdContextModule sharedContextModule, SecondAdContextModule secondContextModule,
                                    Provider compositeProviderA, ThirdAdContextModule thirdContextModule,
                                    Provider compositeProviderB) {
        this.sharedContextModule = sharedContextModule;
        this.secondContextModule = secondContextModule;
        this.compositeProviderA = compositeProviderA;
        this.thirdContextModule = thirdContextModule;
        this.compositeProviderB = compositeProviderB;
    }
}
