/*
 * Shows the best-offer dialog by calling SubscriptionActivity.showBestOfferDialog for the stored
 * activity, then completes with Unit. Each run gets a fresh instance from create bound to the same
 * activity. The work is identical to SubscriptionLoader.
 */
package app.chat;

import com.evratia.ai.chatrpg.SubscriptionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionReloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public SubscriptionReloader(SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionReloader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscriptionReloader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An exception from the dialog call is not caught here, so it fails the coroutine.
        SubscriptionActivity.showBestOfferDialog(this.activity);
        return Unit.INSTANCE;
    }
}
