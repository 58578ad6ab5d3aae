/*
 * Acts as both the billing connection listener and the purchases-query listener, so one instance
 * carries a query from setup through to its result. Once setup succeeds it queries owned
 * subscriptions on the client (the activity's billingSubClient for kind 0, first itself otherwise)
 * and passes itself as the response listener. For kind 0 the result launches
 * AlreadyPurchasedHandler on the main dispatcher when the chosen product is owned, and otherwise
 * launches BillingFlowLauncher with that product's ProductDetails. Other kinds call markPremium.
 */
package callbacks;

import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.List;

import app.ads.AdConfig;
import app.chat.AlreadyPurchasedHandler;
import app.chat.BillingFlowLauncher;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Billing connection ready, then the owned subscriptions. Kind 0 (the subscription screen and the
 * chosen plan): an owned plan is reported, any other plan's purchase flow starts. Kind 2 (a
 * client and its screen): an owned subscription makes the user premium.
 */
public final class SetupCallback implements BillingClientStateListener, PurchasesResponseListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SetupCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // A setup result that is not OK stops here, with no query and no callback to the screen.
        if (billingResult.responseCode != 0) {
            return;
        }
        QueryPurchasesParams.Builder queryParams = new QueryPurchasesParams.Builder();
        queryParams.productType = "subs";
        // first must be a SubscriptionActivity for kind 0 and a BillingClient for any other kind,
        // or this cast throws.
        BillingClient client = kind == 0 ? ((SubscriptionActivity) first).billingSubClient : (BillingClient) first;
        client.queryPurchasesAsync(queryParams.build(), this);
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        if (billingResult.responseCode != 0) {
            return;
        }
        if (kind == 0) {
            SubscriptionActivity activity = (SubscriptionActivity) first;
            String productId = (String) second;
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Matches on the productId in the purchase JSON, so owning one plan while choosing
                // another falls through to the purchase flow.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && productId.equals(purchase.json.optString("productId"))) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlreadyPurchasedHandler(activity, productId, null));
                    return;
                }
            }
            // If no loaded product has this id, the method ends with no flow started and no
            // feedback.
            for (ProductDetails product : (List<ProductDetails>) MyApplication.subscriptionProducts) {
                if (product.productId.equals(productId)) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingFlowLauncher(product, activity, null));
                    return;
                }
            }
            return;
        }
        markPremium(purchases);
    }

    /** An owned subscription among the purchases makes the user premium: no ads, no message count. */
    public static void markPremium(List purchases) {
        for (Purchase purchase : (List<Purchase>) purchases) {
            // One purchased entry is enough. An empty list, or one with only pending purchases,
            // leaves the flags as they were, and nothing here sets them back to false.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                MyApplication.isPremium = true;
                AdConfig.enabled = false;
            }
        }
    }
}
