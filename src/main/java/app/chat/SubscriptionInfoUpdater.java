/*
 * Switches the settings screen into its subscribed state from a suspend lambda that never
 * suspends. It writes the pending ad count, relabels the subscription button, hides the free-plan
 * info and shows the remaining days taken from the SubscriptionState. Each view access rereads
 * activity.binding and throws if the binding was never assigned, so this must run after the
 * activity sets it. The new button label is what SettingClickListener later reads to decide that a
 * click opens the store's subscription page.
 */
package app.chat;

import android.view.View;

import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SettingActivity;

import billing.tasks.SubscriptionState;
import com.evratia.ai.chatrpg.databinding.ActivitySettingBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* Shows the active subscription details on the settings screen. */
public final class SubscriptionInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;
    /**
     * Supplies remainingDays; no other member of the state is read.
     */
    public final SubscriptionState state;

    /**
     * The work happens in invokeSuspend. The methods create and invoke only build a fresh instance
     * that carries the same activity and state.
     */
    public SubscriptionInfoUpdater(SettingActivity activity, SubscriptionState state, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new SubscriptionInfoUpdater(this.activity, this.state, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // invoke does not suspend. It runs invokeSuspend at once with the unit value and returns that value.
        SubscriptionInfoUpdater subscriptionInfoUpdater = (SubscriptionInfoUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        subscriptionInfoUpdater.invokeSuspend(result);
        return result;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result; the Unit passed by invoke is not one.
        ResultKt.throwOnFailure(result);
        SettingActivity settingActivity = this.activity;
        ActivitySettingBinding binding = settingActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf turns the static MyApplication.pendingAdCount into display text, e.g. 3
        // becomes "3".
        binding.pendingAdCountText.setText(String.valueOf(MyApplication.pendingAdCount));
        ActivitySettingBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Any label other than "get pro" or "renew", ignoring case, makes SettingClickListener
        // send the click to the store's subscription page, so this text decides that branch.
        binding2.subscriptionButton.setText("Cancel Subscription");
        ActivitySettingBinding binding3 = this.activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE hides the free-plan info but keeps its space in the layout.
        binding3.freePlanInfo.setVisibility(View.INVISIBLE);
        ActivitySettingBinding binding4 = this.activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.subscriptionButton.setVisibility(View.VISIBLE);
        ActivitySettingBinding binding5 = this.activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The remaining-days value comes from the state captured at construction and is paired
        // with the label set next.
        binding5.remainingDaysText.setText(this.state.remainingDays);
        ActivitySettingBinding binding6 = this.activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.remainingDaysLabel.setText("days remaining");
        ActivitySettingBinding binding7 = this.activity.binding;
        if (binding7 != null) {
            // The days layout is shown last, after its text has been filled in.
            binding7.remainingDaysLayout.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
