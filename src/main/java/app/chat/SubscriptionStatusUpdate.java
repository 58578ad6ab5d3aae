/*
 * Coroutine body that fills the settings screen's subscription card from stored preferences. If
 * the stored purchase flag is set, the card shows renewal text with a day count of zero. Otherwise
 * it shows the remaining free message count and a Pro offer. Both branches show the recommendation
 * text and hide the free label, and invoke runs the body once and returns Unit.
 */
package app.chat;

import android.view.View;

import com.evratia.ai.chatrpg.SettingActivity;

import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.evratia.ai.chatrpg.utils.AppPreferences;

public final class SubscriptionStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingActivity activity;

    public SubscriptionStatusUpdate(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionStatusUpdate(this.activity, continuation);

    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SubscriptionStatusUpdate subscriptionStatusUpdate = (SubscriptionStatusUpdate) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        subscriptionStatusUpdate.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        SettingActivity settingActivity = this.activity;
        AppPreferences prefsHolder = AppUtils.getPrefs(settingActivity);
        // The purchase flag defaults to false when it was never written, so a fresh install takes
        // the free branch.
        if (prefsHolder.sharedPreferences.getBoolean("is_already_purchased", false)) { // Check if the user has already subscribed
            // The day count is a fixed "0"; nothing here works out how many days remain.
            settingActivity.binding.tvHeadingOne.setText("0");
            settingActivity.binding.tvMessageFirst.setText("Renew to get unlimited messages.");
            settingActivity.binding.tvHeadingSecond.setText("days remaining");
            settingActivity.binding.subscriptionButton.setText("Renew");
            settingActivity.binding.recommendText.setVisibility(View.VISIBLE);
            settingActivity.binding.recommendText.setText("Best offer available for you.");
            settingActivity.binding.freeText.setVisibility(View.GONE);
        } else {
            AppPreferences prefsHolder2 = AppUtils.getPrefs(settingActivity);
            // A count that was never stored reads as 0, so the card shows "0" messages remaining.
            int messageCount = prefsHolder2.sharedPreferences.getInt("pref_msg_count", 0);
            settingActivity.binding.tvHeadingOne.setText(String.valueOf(messageCount));
            settingActivity.binding.tvMessageFirst.setText("Subscribe to get unlimited messages.");
            settingActivity.binding.tvHeadingSecond.setText("messages remaining");
            settingActivity.binding.subscriptionButton.setText("Get Pro");
            settingActivity.binding.recommendText.setVisibility(View.VISIBLE);
            settingActivity.binding.recommendText.setText("Best offer available for you.");
            settingActivity.binding.freeText.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;

    }
}
