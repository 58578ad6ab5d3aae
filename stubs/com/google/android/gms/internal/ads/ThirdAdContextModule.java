// Stand-in for one of Google Mobile Ads' internal modules built on the ad context (the composite module's third).
package com.google.android.gms.internal.ads;

public final class ThirdAdContextModule {
    public final AdContext adContext;

    public ThirdAdContextModule(AdContext adContext) {
        this.adContext = adContext;
    }
}
