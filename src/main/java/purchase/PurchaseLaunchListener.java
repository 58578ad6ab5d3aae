/*
 * Waits for the billing connection to come up, then starts the one-time purchase flow for a single
 * product on the subscription screen. It builds one ProductDetailsParams from the product and
 * wraps it in a one-element list for BillingFlowParams. It launches the flow with the activity's
 * iapBillingClient.
 */
package purchase;

import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/** The message-pack client is ready: the pack's purchase flow starts. */
public final class PurchaseLaunchListener implements BillingClientStateListener {
    public final ProductDetails product;
    public final SubscriptionActivity activity;

    public PurchaseLaunchListener(ProductDetails product, SubscriptionActivity activity) {
        this.product = product;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // A response code of 0 means the setup succeeded; any other code returns quietly, and no
        // purchase screen opens.
        if (billingResult.responseCode != 0) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        paramsBuilder.productDetails = product;
        // If the product has no one-time offer details, the offer token is left null instead of
        // failing.
        paramsBuilder.offerToken = product.getOneTimePurchaseOfferDetails() == null ? null : product.getOneTimePurchaseOfferDetails().offerToken;
        BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
        // The flow takes a list of products; this one holds just the single product.
        flowParamsBuilder.productDetailsParamsList = new ArrayList(CollectionsKt.listOf(paramsBuilder.build()));
        activity.iapBillingClient.launchBillingFlow(activity, flowParamsBuilder.build());
    }

    /**
     * A disconnect does nothing, and no reconnect is tried.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
