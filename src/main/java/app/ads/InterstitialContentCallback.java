/*
 * Handles the full-screen events of an InterstitialAdManager's ad and forwards dismissal and show
 * failure to the manager's AdEventListener.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.evratia.ai.chatrpg.MyApplication;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdManager interstitialManager;
    public final boolean reloadOnDismiss = false;

    public InterstitialContentCallback(InterstitialAdManager mgr) {
        interstitialManager = mgr;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal resets the application-wide request counter to 0. Because reloadOnDismiss is a
        // constant false, it always loads the next interstitial.
        MyApplication.adRequestCount = 0;
        InterstitialAdManager mgr = interstitialManager;
        if (mgr.listener != null) {
            mgr.listener.onAdDismissed();
        }

        if (!reloadOnDismiss) {
            mgr.loadAd();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdManager mgr = interstitialManager;
        if (mgr.listener != null) {
            mgr.listener.onAdFailedToShow();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdManager mgr = interstitialManager;

        // Both the instance ad and the static preloaded copy are cleared once shown, so neither
        // can be shown a second time.
        mgr.interstitialAd = null;
        InterstitialAdManager.preloadedAd = null;
    }
}
