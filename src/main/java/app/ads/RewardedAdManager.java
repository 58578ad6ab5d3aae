/*
 * Loads and shows rewarded ads for a SubscriptionActivity and reports the outcome through a
 * SubscriptionRewardHandler. requestAd checks connectivity, premium status and a remote on/off
 * value. loadRewardedAd then shows a progress dialog and starts an AdMob or Meta load chosen by
 * AdConfig.adNetwork. The load callbacks share loadingDialog, rewardedAd and metaRewardedAd with
 * this class; they dismiss the dialog and call showRewardedAd, which shows the loaded ad, falls
 * back to an interstitial, or reports success directly. adOnOffValue starts empty, so calling
 * showRewardedAd before requestAd reports success without an ad.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.evratia.ai.chatrpg.databinding.ProgressDialogBinding;
import com.evratia.ai.chatrpg.utils.AppHelper;

import java.util.Objects;

import app.chat.SubscriptionRewardHandler;

public final class RewardedAdManager {
    public final Activity activity;
    public String adIdResKey = "";
    public String adIdKey;
    public String fallbackAdIdKey;
    /**
     * Remote mode read in requestAd: "1" means rewarded only, "4" means rewarded plus an
     * interstitial, and "0" or empty means no ad.
     */
    public String adOnOffValue = "";
    public RewardedAd rewardedAd;
    public RewardedVideoAd metaRewardedAd;
    public InterstitialAdManager interstitial;
    public Dialog loadingDialog;
    public SubscriptionRewardHandler listener;

    public RewardedAdManager(SubscriptionActivity activity) {
        this.activity = activity;
    }

    public void requestAd() {
        if (!AppHelper.isNetworkConnected(activity)) {
            if (listener != null) {
                listener.onRewardedFailed();
            }
            return;
        }
        if (AppHelper.isPremium(activity)) {
            if (listener != null) {
                listener.onRewardedFailed();
            }
            return;
        }
        // An empty remote value counts as failure. An unlisted value such as "2" matches no case
        // and neither loads nor reports anything.
        adOnOffValue = AppHelper.getRemoteValue(activity, adIdResKey);
        if (adOnOffValue.isEmpty()) {
            if (listener != null) {
                listener.onRewardedFailed();
            }
            return;
        }
        switch (adOnOffValue) {
            case "4":
                loadRewardedAd();
                interstitial = new InterstitialAdManager(activity, adIdResKey, fallbackAdIdKey);
                interstitial.listener = new AdEventRouter(3, this);
                interstitial.loadAd();
                break;
            case "1":
                loadRewardedAd();
                break;
            case "0":
                break;
        }
    }

    public void showProgressDialog() {
        // Every call creates a new dialog and overwrites loadingDialog, and the callbacks only
        // dismiss the most recent one, so an earlier dialog is dismissed here.
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = new Dialog(activity);
        ProgressDialogBinding binding = ProgressDialogBinding.inflate(LayoutInflater.from(activity));
        loadingDialog.setContentView(binding.getRoot());
        loadingDialog.setCancelable(false);
        // requireNonNull throws if the dialog has no window. The transparent background leaves
        // only the inflated progress layout visible.
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void loadRewardedAd() {
        // When ads are off this returns with no dialog and no listener call.
        if (!AdConfig.enabled) return;
        showProgressDialog();

        // "3" loads AdMob with Meta as its fallback, and "4" loads Meta.
        if (AdConfig.adNetwork.equals("1") || AdConfig.adNetwork.equals("3")) {
            // If getRemoteValue returns null, the "" + prefix turns it into the string "null"
            // rather than passing null to the AdMob loader.
            RewardedAd.load(activity, "" + AppHelper.getRemoteValue(activity, adIdKey), AdConfig.createAdRequest(), new RewardedLoadCallback(this));
        } else if (AdConfig.adNetwork.equals("2") || AdConfig.adNetwork.equals("4")) {
            loadMetaRewardedAd();
        }
    }

    public void loadMetaRewardedAd() {
        String adId = "" + AppHelper.getRemoteValue(activity, "meta_reward_ad_id");
        // Each call builds a new Meta ad object and replaces any previous one. The ad id comes
        // from a fixed remote key rather than adIdKey.
        metaRewardedAd = new com.facebook.ads.RewardedVideoAd(activity, adId);
        metaRewardedAd.loadAd(metaRewardedAd.buildLoadAdConfig()
                .withAdListener(new MetaRewardedAdListener(this))
                .build());
    }

    public void showRewardedAd() {
        // When AppHelper.isPremium is true, or adOnOffValue is empty or "0", success is reported
        // without showing anything.
        if (!AppHelper.isPremium(activity) && !adOnOffValue.isEmpty() && !adOnOffValue.equals("0")) {
            if (AdConfig.adNetwork.equals("1")) {

                // Example: on network "1" with mode "1" and a loaded ad, the ad is shown. With no
                // ad but an interstitial created by mode "4", the interstitial is shown. With
                // neither, a fresh request runs, and its own showProgressDialog call replaces the
                // dialog opened here.
                if (rewardedAd != null) {
                    rewardedAd.setFullScreenContentCallback(new FullScreenCallbackRouter(1, this));
                    // Success is granted when the reward is earned, not when the ad is dismissed.
                    rewardedAd.show(activity, rewardItem -> {
                        if (listener != null) listener.onRewardedSuccess();
                    });
                } else {
                    if (interstitial != null) interstitial.showAd();
                    else {
                        showProgressDialog();
                        requestAd();
                    }
                }
            } else if (AdConfig.adNetwork.equals("2")) {

                // Network "2" never re-requests: a missing or unloaded Meta ad falls back to the
                // interstitial or reports success.
                if (metaRewardedAd != null && metaRewardedAd.isAdLoaded()) {
                    metaRewardedAd.show();
                } else {
                    if (interstitial != null) {
                        interstitial.showAd();
                    } else if (listener != null) {
                        listener.onRewardedSuccess();
                    }
                }
            } else {
                if (listener != null) {
                    listener.onRewardedSuccess();
                }
            }
        } else {
            if (listener != null) {
                listener.onRewardedSuccess();
            }
        }
    }

}
