// Stand-in for one of Google Mobile Ads' internal modules built on the ad context (the composite module's second).
package com.google.android.gms.internal.ads;

public final class SecondAdContextModule {
    public final AdContext adContext;

    public SecondAdContextModule(AdContext adContext) {
        this.adContext = adContext;
    }
}
