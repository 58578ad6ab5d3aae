package app.chat;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.play_billing.y2_2;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import async.AsyncScope;
import billing.BillingConnection;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.ProductInfo;
import billing.ProductParams;
import billing.SubscriptionOffer;
import billing.SubscriptionUpdateParams;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class BillingFlowLauncher extends SuspendBlock implements BinaryFunction {
    public final SubscriptionActivity activity;
    public final ProductInfo product;

    public BillingFlowLauncher(ProductInfo product, SubscriptionActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new BillingFlowLauncher(this.product, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingFlowLauncher) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        int activityCode = SubscriptionActivity.ACTIVITY_CODE;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        ProductInfo productInfo = this.product;
        String str = "startSubscriptionPurchaseFlow call " + productInfo.productId;
        KotlinChecks.checkNotNullParameter(str, "message");

        try {
            ArrayList offers = productInfo.subscriptionOffers;
            if (offers != null && !offers.isEmpty()) {
                String offerToken = ((SubscriptionOffer) offers.get(0)).offerToken;
                KotlinChecks.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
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
                List paramsList = y2_2.z(productParams);
                flowParamsBuilder.productParamsList = new ArrayList(paramsList);
                FlowParams flowParams = flowParamsBuilder.build();
                BillingConnection billingSubClient = subscriptionActivity.billingSubClient;
                if (billingSubClient != null) {
                    KotlinChecks.checkNotNullExpressionValue(billingSubClient.launchBillingFlow(subscriptionActivity, flowParams), "launchBillingFlow(...)");
                } else {
                    KotlinChecks.throwUninitializedProperty("billingSubClient");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UnitValue.INSTANCE;
    }
}
