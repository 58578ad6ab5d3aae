package purchase;

import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.google.android.gms.internal.measurement.a5_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import billing.BillingOutcome;
import billing.ConnectionStateCallback;
import billing.FlowParamsBuilder;
import billing.ProductInfo;

/** The message-pack client is ready: the pack's purchase flow starts. */
public final class PurchaseLaunchListener implements ConnectionStateCallback {
    public final ProductInfo product;
    public final SubscriptionActivity activity;

    public PurchaseLaunchListener(ProductInfo product, SubscriptionActivity activity) {
        this.product = product;
        this.activity = activity;
    }

    @Override
    public final void onSetupFinished(BillingOutcome billingResult) {
        if (billingResult.responseCode != 0) {
            return;
        }
        a5_2 paramsBuilder = new a5_2();
        paramsBuilder.E = product;
        paramsBuilder.F = product.oneTimeOffer() == null ? null : product.oneTimeOffer().offerToken;
        FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder();
        flowParamsBuilder.productParamsList = new ArrayList(CollectionsKt.listOf(paramsBuilder.o()));
        activity.iapBillingClient.launchBillingFlow(activity, flowParamsBuilder.build());
    }

    @Override
    public final void onDisconnected() {
    }
}
