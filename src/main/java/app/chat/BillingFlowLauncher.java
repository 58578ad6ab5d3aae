package app.chat;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.a5_2;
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
import billing.BillingConnection;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.ProductInfo;
import billing.ProductParams;
import billing.SubscriptionOffer;
import billing.SubscriptionUpdateParams;

public final class BillingFlowLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public final ProductInfo product;

    public BillingFlowLauncher(ProductInfo product, SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingFlowLauncher(this.product, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingFlowLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int activityCode = SubscriptionActivity.ACTIVITY_CODE;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        ProductInfo productInfo = this.product;
        String str = "startSubscriptionPurchaseFlow call " + productInfo.productId;
        Intrinsics.checkNotNullParameter(str, "message");

        try {
            ArrayList offers = productInfo.subscriptionOffers;
            if (offers != null && !offers.isEmpty()) {
                String offerToken = ((SubscriptionOffer) offers.get(0)).offerToken;
                Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
                a5_2 paramsBuilder = new a5_2();
                paramsBuilder.E = productInfo;
                if (productInfo.oneTimeOffer() != null) {
                    productInfo.oneTimeOffer().getClass();
                    String oneTimeToken = productInfo.oneTimeOffer().offerToken;
                    if (oneTimeToken != null) {
                        paramsBuilder.F = oneTimeToken;
                    }
                }
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.F = offerToken;
                ProductParams productParams = paramsBuilder.o();
                FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder();
                SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
                updateParams.mode = 0;
                updateParams.enabled = true;
                flowParamsBuilder.updateParams = updateParams;
                List paramsList = CollectionsKt.listOf(productParams);
                flowParamsBuilder.productParamsList = new ArrayList(paramsList);
                FlowParams flowParams = flowParamsBuilder.build();
                BillingConnection billingSubClient = subscriptionActivity.billingSubClient;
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
