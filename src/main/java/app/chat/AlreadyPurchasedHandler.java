package app.chat;

import android.widget.Toast;

import com.evratia.ai.chatrpg.SubscriptionActivity;

import async.AsyncScope;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class AlreadyPurchasedHandler extends SuspendBlock implements BinaryFunction {
    public final SubscriptionActivity activity;
    public final String planId;

    public AlreadyPurchasedHandler(SubscriptionActivity activity, String planId, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new AlreadyPurchasedHandler(this.activity, this.planId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlreadyPurchasedHandler) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        int activityCode = SubscriptionActivity.ACTIVITY_CODE;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.updateSelectedPlan(this.planId);
        Toast.makeText(subscriptionActivity, "You have already purchased this plan. Thank you.", 1).show();
        return UnitValue.INSTANCE;
    }
}
