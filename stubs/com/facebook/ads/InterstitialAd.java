// Stand-in for Meta Audience Network's InterstitialAd: a placement loads a blank interstitial.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean show() {
        return present(() -> listener.onInterstitialDisplayed(this), () -> listener.onInterstitialDismissed(this));
    }
}
