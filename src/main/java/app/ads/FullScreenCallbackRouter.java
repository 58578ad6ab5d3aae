/*
 * Dispatches full-screen ad events by kind. Kind 0 treats target as an AppOpenHolder and moves on
 * to the main activity on dismissal or show failure. Any other kind treats target as a
 * RewardedAdManager and either clears its ad or shows a continue dialog. The cast in each branch
 * throws ClassCastException if the target does not match the kind.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

public final class FullScreenCallbackRouter extends FullScreenContentCallback {

    // 0: app open ad on the splash screen (target is an AppOpenHolder),
    // anything else: rewarded ad (target is a RewardedAdManager)
    public final int kind;
    public final Object target;

    public FullScreenCallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                final AppOpenHolder holder = (AppOpenHolder) target;
                // The ad is cleared before leaving the splash screen, so the holder no longer
                // references a dismissed ad.
                holder.appOpenAd = null;
                MyApplication.startMainActivity(holder.activity);
                break;
            }
            default: {
                final RewardedAdManager manager = (RewardedAdManager) target;
                // The reward handler passed to show() grants success; dismissal only drops the ad.
                manager.rewardedAd = null;
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                MyApplication.startMainActivity(((AppOpenHolder) target).activity);
                break;
            }
            default: {
                // A failed rewarded show closes the loading dialog and shows the activity's
                // continue dialog instead of calling onRewardedFailed. With no listener, only the
                // dialog is closed.
                RewardedAdManager m = (RewardedAdManager) target;
                if (m.loadingDialog != null) {
                    m.loadingDialog.dismiss();
                }
                if (m.listener != null) {
                    AppUtils.logEvent(m.listener.activity, "rewarded_ads_failed");
                    SubscriptionActivity.showContinueDialog(m.listener.activity);
                }
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
