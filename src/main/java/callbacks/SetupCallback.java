package callbacks;

import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.List;

import app.ads.AdConfig;
import app.chat.AlreadyPurchasedHandler;
import app.chat.BillingFlowLauncher;
import billing.BillingConnection;
import billing.BillingOutcome;
import billing.ConnectionStateCallback;
import billing.ProductInfo;
import billing.tasks.PurchasesCallback;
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
public final class SetupCallback implements ConnectionStateCallback, PurchasesCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public SetupCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onSetupFinished(BillingOutcome billingResult) {
        if (billingResult.responseCode != 0) {
            return;
        }
        com.facebook.o_2 queryParams = new com.facebook.o_2(0);
        queryParams.a = "subs";
        BillingConnection client = kind == 0 ? ((SubscriptionActivity) first).billingSubClient : (BillingConnection) first;
        client.queryPurchases(queryParams.d(), this);
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onPurchases(BillingOutcome billingResult, List purchases) {
        if (billingResult.responseCode != 0) {
            return;
        }
        if (kind == 0) {
            SubscriptionActivity activity = (SubscriptionActivity) first;
            String productId = (String) second;
            for (Purchase purchase : (List<Purchase>) purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && productId.equals(purchase.c.optString("productId"))) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlreadyPurchasedHandler(activity, productId, null));
                    return;
                }
            }
            for (ProductInfo product : (List<ProductInfo>) MyApplication.pendingRequests) {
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
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                MyApplication.isAdLoading = true;
                AdConfig.enabled = false;
            }
        }
    }
}
