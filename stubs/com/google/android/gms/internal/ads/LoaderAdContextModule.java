// Stand-in for one of Google Mobile Ads' internal modules built on the ad context (the ad loader module's own).
package com.google.android.gms.internal.ads;

public final class LoaderAdContextModule {
    public final AdContext adContext;

    public LoaderAdContextModule(AdContext adContext) {
        this.adContext = adContext;
    }
}
