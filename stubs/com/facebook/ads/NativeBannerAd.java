// Stand-in for Meta Audience Network's NativeBannerAd: a placement loads a blank native banner.
package com.facebook.ads;

import android.content.Context;

public final class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
