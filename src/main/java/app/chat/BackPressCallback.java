/*
 * Handles the system back press for five screens. It casts the stored activity according to screen
 * and runs that screen's own back action: chat and subscription call their methods, main finishes,
 * and setting and welcome simulate a click on their back or close image so that back does whatever
 * that button does.
 */
package app.chat;

import androidx.activity.OnBackPressedCallback;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.SettingActivity;
import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.evratia.ai.chatrpg.WelcomeMessageActivity;

/** Back presses; screen selects it: 1 chat, 2 main, 3 setting, 4 subscription, 5 welcome. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object activity;
    public final int screen;

    public BackPressCallback(Object activity, int screen) {
        // Enabled from creation, so it intercepts back as soon as it is registered.
        super(true);
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (screen) {
            case 1:
                ((ChatViewActivity) activity).handleBackPress();
                return;
            case 2:
                ((MainActivity) activity).finish();
                return;
            case 3:
                ((SettingActivity) activity).binding.imgBack.performClick();
                return;
            case 4:
                ((SubscriptionActivity) activity).navigateBack();
                return;
            default:
                ((WelcomeMessageActivity) activity).binding.imgClose.performClick();
        }
    }
}
