package app.ads;

/**
 * Receives the events of an interstitial ad.
 */
public interface AdEventListener {
    /**
     * Callers react to these, and onAdDismissed fires before the next interstitial load starts.
     */
    void onAdLoaded();
    void onAdFailedToShow();
    void onAdDismissed();
}
