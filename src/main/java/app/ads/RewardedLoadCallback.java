/*
 * Receives the AdMob rewarded load result for a RewardedAdManager. Because showAfterLoad is a
 * constant true, a loaded ad is stored, the loading dialog is closed and showRewardedAd is called.
 * A failure clears the ad and then either falls back to Meta or reports failure.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdManager manager;
    public final boolean showAfterLoad = true;

    public RewardedLoadCallback(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(final RewardedAd rewardedAd) {
        this.manager.rewardedAd = rewardedAd;
        boolean show = showAfterLoad;
        if (show) {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }
            // Router kind 1 drops the ad on dismissal and reports a failed show. showRewardedAd
            // sets this same callback again before showing.
            manager.rewardedAd.setFullScreenContentCallback(new FullScreenCallbackRouter(1, manager));
            manager.showRewardedAd();
        } else {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }

            manager.listener.onRewardedSuccess();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On network "3" the dialog stays open, because the Meta listener dismisses it when its
        // own load finishes or fails. Other codes close the dialog and call onRewardedFailed.
        manager.rewardedAd = null;
        if (AdConfig.adNetwork.equals("3")) {
            manager.loadMetaRewardedAd();
        } else {
            if (manager.loadingDialog != null) {
                manager.loadingDialog.dismiss();
            }
            if (manager.listener != null) {
                manager.listener.onRewardedFailed();
            }
        }
    }
}
