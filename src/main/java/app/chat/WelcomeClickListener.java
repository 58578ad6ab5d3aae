/*
 * Dispatches clicks for several screens through one listener class, with the action number given
 * at construction choosing both the branch and how target is cast. Action 0 opens the main screen.
 * Action 1 counts an ad request and either shows an interstitial or goes to chat. Any other number
 * toggles a date picker's input mode.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import com.evratia.ai.chatrpg.utils.AppHelper;
import app.ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.WelcomeMessageActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its type must match the action: a WelcomeMessageActivity for actions 0 and 1 and a
     * MaterialDatePicker otherwise, or the cast throws.
     */
    public final Object target;

    public WelcomeClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WelcomeMessageActivity activity = (WelcomeMessageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 1: {
                WelcomeMessageActivity activity = (WelcomeMessageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MyApplication.adRequestCount++;
                // The request is counted before this check on every click. When no ad may be shown
                // or no manager exists, navigation goes straight to chat.
                if (AppHelper.canShowInterstitial(activity)) {
                    InterstitialAdManager interstitialManager = activity.interstitialManager;
                    if (interstitialManager != null) {
                        interstitialManager.showAd();
                        return;
                    }
                }
                activity.navigateToChat();
                return;
            }
            default:
                MaterialDatePicker.toggleInputMode((MaterialDatePicker) target, view);
                return;
        }
    }
}
