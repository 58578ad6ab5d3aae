/*
 * Handles clicks on the subscription screen, choosing the action by the index given at
 * construction. Index 0 goes back, 1 starts a billing connection for the selected product, and 2
 * requests a rewarded ad. Indices 3 and 4 hide the reward panel, and 5 or higher hides the leave
 * panel and goes back.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import com.evratia.ai.chatrpg.SubscriptionActivity;

import app.ads.AppUtils;
import app.ads.RewardedAdManager;
import com.android.billingclient.api.BillingClient;
import callbacks.SetupCallback;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int index;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int index) {
        this.index = index;
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.navigateBack();
                break;
            case 1:
                SubscriptionActivity subscriptionActivity = this.activity;

                // The product id is captured at click time and passed to the setup callback that
                // is given to startConnection.
                String selectedProductId = subscriptionActivity.selectedProductId;
                Context applicationContext = subscriptionActivity.getApplicationContext();
                BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
                // Purchase results go to the listener set on the builder. Each click builds a new
                // client and replaces any earlier one in the activity's field.
                builder.listener = new SubscriptionPurchaseListener(subscriptionActivity);
                builder.enablePendingPurchases();
                subscriptionActivity.billingSubClient = builder.build();
                subscriptionActivity.billingSubClient.startConnection(new SetupCallback(0, subscriptionActivity, selectedProductId));
                break;
            case 2:
                // The event is logged before the ad is requested, so it counts taps and not ads
                // shown.
                AppUtils.logEvent(this.activity, "rewarded_ads_call");
                RewardedAdManager rewardedAdManager = new RewardedAdManager(this.activity);
                // The manager is kept in the activity's field. Its listener and its three
                // remote-config keys (ad type, rewarded id and interstitial id) are all set before
                // requestAd is called.
                this.activity.rewardedAdManager = rewardedAdManager;

                rewardedAdManager.listener = new SubscriptionRewardHandler(this.activity);
                rewardedAdManager.adIdResKey = "chat_buy_msg_reward_type";
                rewardedAdManager.adIdKey = "chat_buy_msg_reward_rewarded_id";
                rewardedAdManager.fallbackAdIdKey = "chat_buy_msg_reward_intr_id";
                rewardedAdManager.requestAd();
                break;
            case 3:
                // Indices 3 and 4 act the same, as do 5, 6, 7 and any higher index.
                this.activity.binding.llRewardAds.setVisibility(View.GONE);
                break;
            case 4:
                this.activity.binding.llRewardAds.setVisibility(View.GONE);
                break;
            case 5:
                this.activity.binding.llLeave.setVisibility(View.GONE);
                this.activity.navigateBack();
                break;
            case 6:
                this.activity.binding.llLeave.setVisibility(View.GONE);
                this.activity.navigateBack();
                break;
            case 7:
                this.activity.binding.llLeave.setVisibility(View.GONE);
                this.activity.navigateBack();
                break;

            default:
                this.activity.binding.llLeave.setVisibility(View.GONE);
                this.activity.navigateBack();
                break;
        }
    }
}
