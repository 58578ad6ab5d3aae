/*
 * Runs once to set up billing for the subscription screen and ask the store for subscription
 * product details. It starts a billing client connection and preselects the product from
 * MyApplication.lastStoryId when that is set. It then builds one subscription query entry per id
 * in MyApplication.subscriptionIds and sends the query through the activity's billingSubClient,
 * with results going to a ProductDetailsListener. The body has no suspension point and returns
 * Unit after queuing the work.
 */
package app.chat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import callbacks.SetupCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public BillingSetupCoroutine(SubscriptionActivity subscriptionActivity, Continuation completion) {
        super(2, completion);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BillingSetupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillingSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message;
        ResultKt.throwOnFailure(result);
        Intrinsics.checkNotNullParameter(this.activity, "context");
        BillingClient.Builder builder = BillingClient.newBuilder(this.activity);
        builder.listener = new listeners.NoOpListener(1);
        builder.enablePendingPurchases();
        BillingClient client = builder.build();
        // The connection is asynchronous; the client built here goes to SetupCallback and is not
        // the client queried below, which is the activity's billingSubClient.
        client.startConnection(new SetupCallback(2, client, this.activity));
        // An empty lastStoryId keeps whatever selectedProductId the activity already holds.
        if (MyApplication.lastStoryId.length() > 0) {
            this.activity.selectedProductId = MyApplication.lastStoryId;
        }
        message = "Purchased product item " + this.activity.selectedProductId;
        Intrinsics.checkNotNullParameter(message, "message");
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        QueryProductDetailsParams.Builder params = new QueryProductDetailsParams.Builder();
        ArrayList arrayList = new ArrayList();
        Iterator it = MyApplication.subscriptionIds.iterator();
        while (it.hasNext()) {
            QueryProductDetailsParams.Product.Builder product = new QueryProductDetailsParams.Product.Builder();
            product.productId = (String) it.next();
            // Every id is queried with the subscription product type, so each listed id must be a
            // subscription product.
            product.productType = "subs";
            arrayList.add(product.build());
        }
        params.setProductList(arrayList);
        BillingClient storeClient = subscriptionActivity.billingSubClient;
        // The activity must have set billingSubClient before this runs; otherwise an
        // uninitialized-property exception is thrown and no query is sent.
        if (storeClient != null) {
            storeClient.queryProductDetailsAsync(params.build(), new ProductDetailsListener(subscriptionActivity, 0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingSubClient");
        throw null;
    }
}
