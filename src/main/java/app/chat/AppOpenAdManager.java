/*
 * Loads at most one app-open ad at a time and keeps it in ad, with the loading flag blocking
 * overlapping requests. fetchAd hands over a load callback that later stores the ad or clears
 * loading; the full-screen callback clears ad after dismissal and calls fetchAd again.
 */
package app.chat;

import android.app.Activity;

import com.evratia.ai.chatrpg.utils.AppHelper;
import app.ads.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evratia.ai.chatrpg.MyApplication;

public final class AppOpenAdManager {
    public AppOpenAd ad;
    public final MyApplication application;
    public boolean loading;
    public boolean showing;

    public AppOpenAdManager(MyApplication myApplication) {
        this.application = myApplication;
    }

    public final void fetchAd(Activity activity) {
        String message;
        Intrinsics.checkNotNullParameter(activity, "context");
        // A held ad means nothing to do; ad is cleared only when the ad is dismissed.
        if (this.ad != null) return;

        message = "AppOpen Fetch ad called isLoading " + this.loading;
        Intrinsics.checkNotNullParameter(message, "message");

        if (this.loading) return;
        if (AppHelper.isPremium(activity)) return;
        if (!Intrinsics.areEqual(AdConfig.adNetwork, "1")) return;
        if (Intrinsics.areEqual(AppHelper.getRemoteValue(activity, "fb_app_open_ad_on_off"), "0")) return;

        String placementId = AppHelper.getRemoteValue(activity, "app_open_id");
        // Set before load so a second call during the request returns early; the load callback
        // resets it on success and on failure.
        this.loading = true;

        AppOpenLoadCallback callback = new AppOpenLoadCallback(this, this.application, activity);
        AppOpenAd.load(activity, placementId, AdConfig.createAdRequest(), 1, callback);
    }
}
