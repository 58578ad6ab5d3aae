package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.SettingActivity;
import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.evratia.ai.chatrpg.WelcomeMessageActivity;

/** Back presses; k selects the screen: 1 chat, 2 main, 3 setting, 4 subscription, 5 welcome. */
public final class n0_2 extends OnBackPressedCallback {
    public final Object activity;
    public final int k;

    public n0_2(Object activity, int k) {
        super(true);
        this.activity = activity;
        this.k = k;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (k) {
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
