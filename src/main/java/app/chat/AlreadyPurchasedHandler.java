/*
 * Marks a plan the user already owns as selected on the subscription screen, then shows a long
 * toast thanking the user. create copies the activity and plan id into a fresh instance for each
 * run, and invoke builds that instance and runs invokeSuspend once with Unit.
 */
package app.chat;

import android.widget.Toast;

import com.evratia.ai.chatrpg.SubscriptionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlreadyPurchasedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public final String planId;

    public AlreadyPurchasedHandler(SubscriptionActivity activity, String planId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlreadyPurchasedHandler(this.activity, this.planId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AlreadyPurchasedHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in result before touching the UI; on a normal start result
        // is Unit, so this passes.
        ResultKt.throwOnFailure(result);
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.updateSelectedPlan(this.planId);
        Toast.makeText(subscriptionActivity, "You have already purchased this plan. Thank you.", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
