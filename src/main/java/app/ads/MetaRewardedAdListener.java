/*
 * Carries a Meta rewarded video's events back to its RewardedAdManager. A load closes the loading
 * dialog and hands off to showRewardedAd, an error clears the ad and reports failure, and a
 * completed video reports success.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.evratia.ai.chatrpg.utils.AppPreferences;

public final class MetaRewardedAdListener implements RewardedVideoAdListener {
    public final RewardedAdManager manager;

    public MetaRewardedAdListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Only a video watched to the end counts as success.
        if (manager.listener != null) {
            manager.listener.onRewardedSuccess();
        }
    }

    @Override
    public void onRewardedVideoClosed() {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Clearing metaRewardedAd makes showRewardedAd treat the ad as absent on any later call.
        manager.metaRewardedAd = null;
        if (manager.loadingDialog != null) {
            manager.loadingDialog.dismiss();
        }
        if (manager.listener != null) {
            manager.listener.onRewardedFailed();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (manager.loadingDialog != null) {
            manager.loadingDialog.dismiss();
        }
        // listener must be set before the ad loads: its activity is read here without a null check
        // and is used for both the analytics event and the hand-off.
        SubscriptionActivity activity = manager.listener.activity;
        AppUtils.logEvent(activity, "rewarded_ads_loaded");
        AppPreferences preferences = AppUtils.getPrefs(activity);
        preferences.sharedPreferences.getBoolean("pref_second_msg_purchase", true);
        // The ad is shown through the activity's rewardedAdManager, not through metaRewardedAd.show().
        activity.rewardedAdManager.showRewardedAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
