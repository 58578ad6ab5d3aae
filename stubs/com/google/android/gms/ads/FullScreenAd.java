// Stand-in for what Google Mobile Ads' full-screen ads (app open, interstitial, rewarded) share: load and show.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    protected final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Posts the outcome of loading ad to callback: a LoadAdError when no ad unit is named, else the ad. */
    protected static <T extends FullScreenAd> void deliver(T ad, AdLoadCallback<T> callback) {
        LoadAdError error = AdLoading.errorFor(ad.adUnitId);
        AdLoading.post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** Posts shown, then reward (when given), then dismissed. An ad shows once; a second show fails. */
    protected void present(Runnable reward) {
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) {
                AdLoading.post(() -> cb.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown.")));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            AdLoading.post(cb::onAdShowedFullScreenContent);
        }
        if (reward != null) {
            AdLoading.post(reward);
        }
        if (cb != null) {
            AdLoading.post(cb::onAdDismissedFullScreenContent);
        }
    }
}
