package app.chat;

import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SettingActivity;

import billing.tasks.SubscriptionState;
import databinding.ActivitySettingBinding;

/* Shows the active subscription details on the settings screen. */
public final class SubscriptionInfoUpdater extends bb.g_2 implements hb.p_2 {
    public final SettingActivity activity;
    public final SubscriptionState state;

    /**
     * The work happens in n. The methods a and i only build a fresh instance that carries the same
     * activity and state.
     */
    public SubscriptionInfoUpdater(SettingActivity activity, SubscriptionState state, za.g_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    @Override // bb.g_2
    public final za.g_2 a(Object obj, za.g_2 completion) {
        return new SubscriptionInfoUpdater(this.activity, this.state, completion);
    }

    @Override // hb.p_2
    public final Object i(Object scope, Object completion) {
        // i does not suspend. It runs n at once with the unit value and returns that value.
        SubscriptionInfoUpdater subscriptionInfoUpdater = (SubscriptionInfoUpdater) a((rb.x_2) scope, (za.g_2) completion);
        wa.i_2 result = wa.i_2.a;
        subscriptionInfoUpdater.n(result);
        return result;
    }

    @Override // bb.g_2
    public final Object n(Object result) {
        d6.c_2.B(result);
        SettingActivity settingActivity = this.activity;
        ActivitySettingBinding binding = settingActivity.binding;
        if (binding == null) {
            d6.c_2.C("binding");
            throw null;
        }
        // Converted to a String because setText with an int would be read as a string resource id.
        binding.pendingAdCountText.setText(String.valueOf(MyApplication.pendingAdCount));
        ActivitySettingBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            d6.c_2.C("binding");
            throw null;
        }
        // SettingClickListener case 4 treats this label as subscribed and sends the button to the
        // Play subscriptions page.
        binding2.subscriptionButton.setText("Cancel Subscription");
        ActivitySettingBinding binding3 = this.activity.binding;
        if (binding3 == null) {
            d6.c_2.C("binding");
            throw null;
        }
        // 4 is View.INVISIBLE, which hides the free-plan info but keeps its space in the layout.
        binding3.freePlanInfo.setVisibility(4);
        ActivitySettingBinding binding4 = this.activity.binding;
        if (binding4 == null) {
            d6.c_2.C("binding");
            throw null;
        }
        binding4.subscriptionButton.setVisibility(0);
        ActivitySettingBinding binding5 = this.activity.binding;
        if (binding5 == null) {
            d6.c_2.C("binding");
            throw null;
        }
        binding5.remainingDaysText.setText(this.state.remainingDays);
        ActivitySettingBinding binding6 = this.activity.binding;
        if (binding6 == null) {
            d6.c_2.C("binding");
            throw null;
        }
        binding6.remainingDaysLabel.setText("days remaining");
        ActivitySettingBinding binding7 = this.activity.binding;
        if (binding7 != null) {
            binding7.remainingDaysLayout.setVisibility(0);
            return wa.i_2.a;
        }
        d6.c_2.C("binding");
        throw null;
    }
}
