/*
 * Sends interstitial ad events back to the splash screen. Each event first clears every pending
 * callback on the splash handler, which cancels the posted fallback timeout. A dismissal or a
 * failed show then goes to the main screen, while a load shows the ad and leaves navigation to the
 * later dismiss or failure callback.
 */
package app.chat;

import com.evratia.ai.chatrpg.SplashScreen;

import app.ads.AdEventListener;
import app.ads.InterstitialAdManager;

public final class SplashAdListener implements AdEventListener {
    public final SplashScreen screen;
    public final InterstitialAdManager adLoader;

    public SplashAdListener(SplashScreen splashScreen, InterstitialAdManager interstitialAdLoader) {
        this.screen = splashScreen;
        this.adLoader = interstitialAdLoader;
    }

    @Override // app.ads.AdEventListener
    public final void onAdDismissed() {
        SplashScreen splashScreen = this.screen;
        splashScreen.handler.removeCallbacksAndMessages(null);
        splashScreen.navigateToMain();
    }

    @Override // app.ads.AdEventListener
    public final void onAdFailedToShow() {
        SplashScreen splashScreen = this.screen;
        splashScreen.handler.removeCallbacksAndMessages(null);
        splashScreen.navigateToMain();
    }

    @Override // app.ads.AdEventListener
    public final void onAdLoaded() {
        SplashScreen splashScreen = this.screen;
        splashScreen.handler.removeCallbacksAndMessages(null);
        this.adLoader.showAd();
    }
}
