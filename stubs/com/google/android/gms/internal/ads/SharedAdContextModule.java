// Stand-in for one of Google Mobile Ads' internal modules built on the ad context (shared by the ad loader module and the composite module).
package com.google.android.gms.internal.ads;

public final class SharedAdContextModule {
    public final AdContext adContext;

    public SharedAdContextModule(AdContext adContext) {
        this.adContext = adContext;
    }
}
