/*
 * Reacts to an app-open ad's full-screen events by updating the ad and showing fields of the
 * shared AppOpenAdManager. After dismissal it drops the used ad and starts loading the next one
 * with the same activity.
 */
package app.chat;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import listeners.ShowCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final ShowCallback tracker;
    public final AppOpenAdManager manager;

    public AppOpenFullScreenCallback(AppOpenAdManager appOpenAdManager, ShowCallback showCallback, Activity activity) {
        this.manager = appOpenAdManager;
        this.tracker = showCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad must be nulled before fetchAd, because fetchAd returns at once while an ad is
        // still held.
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        this.tracker.getClass();
        appOpenAdManager.fetchAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A failed show keeps the loaded ad, so fetchAd will not replace it.
        this.manager.showing = false;
        this.tracker.getClass();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.manager.showing = false;
    }
}
