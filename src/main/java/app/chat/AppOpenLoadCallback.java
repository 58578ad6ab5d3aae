/*
 * Receives the result of one app-open load started by AppOpenAdManager.fetchAd. Either outcome
 * clears the manager's loading flag so later fetches can run. A loaded ad is stored in the
 * manager, while a failure is reported to MyApplication together with the activity that made the
 * request.
 */
package app.chat;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evratia.ai.chatrpg.MyApplication;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;
    public final MyApplication application;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, MyApplication myApplication, Activity activity) {
        this.manager = appOpenAdManager;
        this.application = myApplication;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Cleared first, so a new fetch is allowed even if the failure hook below throws.
        this.manager.loading = false;
        this.application.getClass();
        MyApplication.onAppOpenAdFailed(this.activity);
        String message = "onAppOpenAdFailedToLoad : " + loadAdError.getMessage();
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        String message;
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppOpenAdManager appOpenAdManager = this.manager;
        // Storing the ad makes later fetchAd calls return early until the ad is dismissed.
        appOpenAdManager.ad = appOpenAd;
        appOpenAdManager.loading = false;
        message = "onAppOpenAdLoaded : " + appOpenAd.getResponseInfo();
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
