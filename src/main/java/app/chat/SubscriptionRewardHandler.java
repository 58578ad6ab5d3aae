/*
 * Handles the outcome of a rewarded ad on the subscription screen. A failure is logged and the
 * continue dialog is shown. A success is logged, adds a top-up to the stored message count,
 * records which reward this was, and bumps the daily ad counter along with today's date. It then
 * shows the congratulations panel with its close and continue buttons wired.
 */
package app.chat;

import android.view.View;

import com.evratia.ai.chatrpg.utils.AppHelper;
import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.evratia.ai.chatrpg.databinding.SubscriptionBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SubscriptionRewardHandler {
    public final SubscriptionActivity activity;

    public SubscriptionRewardHandler(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    public final void onRewardedFailed() {
        SubscriptionActivity subscriptionActivity = this.activity;
        AppUtils.logEvent(subscriptionActivity, "rewarded_ads_failed");
        SubscriptionActivity.showContinueDialog(subscriptionActivity);
    }

    public final void onRewardedSuccess() {
        SubscriptionActivity subscriptionActivity;
        subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        AppUtils.logEvent(subscriptionActivity, "rewarded_success_dialog");
        AppPreferences prefs = AppUtils.getPrefs(subscriptionActivity);
        Intrinsics.checkNotNull(prefs);
        // Read before any write, so the top-up adds to the count held when the reward arrived; a
        // missing count is treated as 0.
        int messageCount = prefs.sharedPreferences.getInt("pref_msg_count", 0);
        AppPreferences prefs2 = AppUtils.getPrefs(subscriptionActivity);
        Intrinsics.checkNotNull(prefs2);
        // The first reward sets the first flag. Every later reward sets the second flag, which
        // then stays true, so only the first two rewards are told apart.
        boolean hadFirstReward = prefs2.sharedPreferences.getBoolean("pref_first_msg_purchase", false);
        if (!hadFirstReward) {
            AppPreferences prefs3 = AppUtils.getPrefs(subscriptionActivity);
            Intrinsics.checkNotNull(prefs3);
            prefs3.putBoolean("pref_first_msg_purchase", true);
        } else {
            AppPreferences prefs4 = AppUtils.getPrefs(subscriptionActivity);
            Intrinsics.checkNotNull(prefs4);
            prefs4.putBoolean("pref_second_msg_purchase", true);
        }
        String topupCount = AppHelper.getRemoteValue(subscriptionActivity, "topup_msg_count");
        // An empty remote value grants one message. For example, with 5 stored and topup_msg_count
        // "3", the new count is 8. A non-numeric value makes parseInt throw after the purchase
        // flag has already been saved.
        if (topupCount.length() == 0) {
            topupCount = "1";
        }
        int newCount = Integer.parseInt(topupCount) + messageCount;
        AppPreferences prefs5 = AppUtils.getPrefs(subscriptionActivity);
        Intrinsics.checkNotNull(prefs5);
        prefs5.putInt(newCount, "pref_msg_count");
        AppPreferences prefs6 = AppUtils.getPrefs(subscriptionActivity);
        Intrinsics.checkNotNull(prefs6);
        // The counter is incremented with no date check here; the date saved next is stored beside
        // it as a yyyyMMdd string in the device's default locale.
        int adsShownToday = prefs6.sharedPreferences.getInt("pref_ads_per_day_showed", 0) + 1;
        AppPreferences prefs7 = AppUtils.getPrefs(subscriptionActivity);
        Intrinsics.checkNotNull(prefs7);
        prefs7.putInt(adsShownToday, "pref_ads_per_day_showed");
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(today, "format(...)");
        AppPreferences prefs8 = AppUtils.getPrefs(subscriptionActivity);
        Intrinsics.checkNotNull(prefs8);
        prefs8.putString("pref_last_showed_date", today);
        SubscriptionBinding binding = subscriptionActivity.binding;
        if (binding != null) {
            // The close and continue buttons get SubscriptionClickListener actions 5 and 6. A
            // missing binding at any of these steps throws after the preference updates have
            // already been saved.
            binding.llLeave.setVisibility(View.VISIBLE);
            SubscriptionBinding binding2 = subscriptionActivity.binding;
            if (binding2 != null) {
                binding2.imgCloseCongratsDialog.setOnClickListener(new SubscriptionClickListener(subscriptionActivity, 5));
                SubscriptionBinding binding3 = subscriptionActivity.binding;
                if (binding3 != null) {
                    binding3.btnContinueCongrats.setOnClickListener(new SubscriptionClickListener(subscriptionActivity, 6));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
