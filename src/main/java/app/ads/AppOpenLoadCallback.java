/*
 * Completes the splash screen's app open ad load. A loaded ad is stored in the holder, wired to a
 * kind-0 router and shown, and a load failure goes straight to the main activity.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evratia.ai.chatrpg.MyApplication;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenHolder splashHolder;

    public AppOpenLoadCallback(AppOpenHolder holder) {
        splashHolder = holder;
    }

    @Override
    public void onAdLoaded(final AppOpenAd ad) {
        splashHolder.appOpenAd = ad;

        FullScreenCallbackRouter fullScreenContentCallback = new FullScreenCallbackRouter(0, splashHolder);
        // The callback is attached before show() so that dismissal and show failure, which both
        // start the main activity, are delivered to it.
        splashHolder.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        splashHolder.appOpenAd.show(splashHolder.activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        MyApplication.startMainActivity(splashHolder.activity);
    }
}
