// Stand-in for Meta Audience Network's NativeAd: a placement loads a blank native ad.
package com.facebook.ads;

import android.content.Context;

public final class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
