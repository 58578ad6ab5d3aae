/*
 * Starts a Google Play subscription purchase for one product by building billing flow parameters
 * from its first subscription offer and handing them to the activity's subscription billing
 * client. create and invoke produce a fresh coroutine with the same product and activity, and
 * invokeSuspend does all the work in one pass without suspending. Exceptions inside the try block
 * are caught and printed, so the coroutine ends normally with Unit and no purchase screen appears.
 * These include an empty offer token and an uninitialised client.
 */
package app.chat;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import kotlin.collections.CollectionsKt;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BillingFlowLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public final ProductDetails product;

    public BillingFlowLauncher(ProductDetails product, SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillingFlowLauncher(this.product, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BillingFlowLauncher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        ProductDetails productInfo = this.product;
        String message = "startSubscriptionPurchaseFlow call " + productInfo.productId;
        Intrinsics.checkNotNullParameter(message, "message");

        try {
            ArrayList offers = productInfo.subscriptionOfferDetails;
            // Products with no subscription offers are skipped silently. Only the first offer, at
            // index 0, is used, so the order in which Play lists the offers decides which one is
            // bought.
            if (offers != null && !offers.isEmpty()) {
                String offerToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).offerToken;
                Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                paramsBuilder.productDetails = productInfo;
                // A one-time offer token, if present, is set here but is overwritten
                // unconditionally by the subscription token below, so the subscription offer is
                // the one sent.
                if (productInfo.getOneTimePurchaseOfferDetails() != null) {
                    productInfo.getOneTimePurchaseOfferDetails().getClass();
                    String oneTimeToken = productInfo.getOneTimePurchaseOfferDetails().offerToken;
                    if (oneTimeToken != null) {
                        paramsBuilder.offerToken = oneTimeToken;
                    }
                }
                // An empty token throws here, and the catch below prints it instead of letting the
                // coroutine fail.
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.offerToken = offerToken;
                BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                // Subscription update parameters with replacement mode 0 and the enabled flag set
                // are attached to the flow.
                BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                updateParams.subscriptionReplacementMode = 0;
                updateParams.enabled = true;
                flowParamsBuilder.subscriptionUpdateParams = updateParams;
                List paramsList = CollectionsKt.listOf(productParams);
                // The flow gets its own mutable list holding just this one product's parameters.
                flowParamsBuilder.productDetailsParamsList = new ArrayList(paramsList);
                BillingFlowParams flowParams = flowParamsBuilder.build();
                BillingClient billingSubClient = subscriptionActivity.billingSubClient;
                // The activity hosts the purchase screen. The returned BillingResult is only
                // checked for null; nothing here reads its response code.
                if (billingSubClient != null) {
                    Intrinsics.checkNotNullExpressionValue(billingSubClient.launchBillingFlow(subscriptionActivity, flowParams), "launchBillingFlow(...)");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingSubClient");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
