/*
 * Handles clicks on the main screen, with one listener class shared by several views and the
 * action number given at construction deciding the behavior. Actions 0 to 3 open the subscription
 * screen, close the pro dialog, open settings, or show a premium toast. Any other number logs a
 * home-screen event and opens the chat screen. The branches that navigate away also finish the
 * main activity.
 */
package app.chat;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.evratia.ai.chatrpg.databinding.ActivityMainBinding;
import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SettingActivity;
import com.evratia.ai.chatrpg.SubscriptionActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 subscribe, 1 close dialog, 2 settings, 3 premium toast; every other value falls into the
     * default chat branch, so an unknown action number opens chat.
     */
    public final int action;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.rlShowProDialog.setVisibility(View.GONE);
                    // Set before startActivity, so the value is already in place when the
                    // subscription screen starts.
                    MyApplication.subscriptionOpenedFrom = "MAIN";
                    mainActivity.startActivity(new Intent(mainActivity, SubscriptionActivity.class));
                    mainActivity.finish();
                    return;
                }
                // Reached only when the activity's binding was never assigned; the dialog is then
                // left unchanged and the exception propagates.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding binding = mainActivity.binding;
                if (binding != null) {
                    binding.rlShowProDialog.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                mainActivity.finish();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Toast.makeText(mainActivity, "Your are premium member.", Toast.LENGTH_LONG).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppUtils.logEvent(mainActivity, "home_screen");
                mainActivity.startActivity(new Intent(mainActivity, ChatViewActivity.class));
                mainActivity.finish();
                return;
        }
    }
}
