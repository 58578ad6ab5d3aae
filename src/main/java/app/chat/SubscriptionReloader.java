package app.chat;

import com.evratia.ai.chatrpg.SubscriptionActivity;

import async.AsyncScope;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class SubscriptionReloader extends SuspendBlock implements BinaryFunction {
    public final SubscriptionActivity activity;

    public SubscriptionReloader(SubscriptionActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new SubscriptionReloader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionReloader) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        SubscriptionActivity.showBestOfferDialog(this.activity);
        return UnitValue.INSTANCE;
    }
}
