package app.chat;

import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import async.DispatcherSet;
import billing.BillingConnection;
import billing.BillingConnectionBuilder;
import billing.BillingOutcome;
import billing.PricingPhase;
import billing.ProductDetailsCallback;
import billing.ProductInfo;
import billing.SubscriptionOffer;
import launcher.CoroutineLauncher;
import mainthread.MainDispatcherSource;
import runtime.KotlinChecks;
import scheduler.WorkerDispatcher;
import updatecallbacks.PurchaseUpdateListener;

public final class ProductDetailsListener implements ProductDetailsCallback {
    public final int variant;
    public final SubscriptionActivity activity;

    public ProductDetailsListener(SubscriptionActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingOutcome billingResult, List productDetailsList) {
        // variant 0 handles subscription products, any other value in-app products
        switch (this.variant) {
            case 0: {
                SubscriptionActivity subscriptionActivity = this.activity;
                int activityCode = SubscriptionActivity.ACTIVITY_CODE;
                KotlinChecks.checkNotNullParameter(subscriptionActivity, "this$0");
                KotlinChecks.checkNotNullParameter(billingResult, "billingResult");
                KotlinChecks.checkNotNullParameter(productDetailsList, "productDetailsList");
                int responseCode = billingResult.responseCode;
                String debugMessage = billingResult.debugMessage;
                KotlinChecks.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
                if (responseCode == 0) {
                    ArrayList arrayList = (ArrayList) productDetailsList;
                    ArrayList pendingRequests = MyApplication.pendingRequests;
                    pendingRequests.clear();
                    pendingRequests.addAll(arrayList);
                    for (ProductInfo product : (ArrayList<ProductInfo>) pendingRequests) {
                        KotlinChecks.checkNotNullParameter("Product type " + product.productType, "message");
                        KotlinChecks.checkNotNullParameter("Product productId " + product.productId, "message");
                        KotlinChecks.checkNotNullParameter("Product title " + product.title, "message");
                        KotlinChecks.checkNotNullParameter("Product name " + product.name, "message");
                        KotlinChecks.checkNotNullParameter("Product description " + product.description, "message");
                        List offers = product.subscriptionOffers;
                        KotlinChecks.checkNotNull(offers);
                        KotlinChecks.checkNotNullParameter("Product price " + ((PricingPhase) ((SubscriptionOffer) offers.get(0)).pricingPhases.phases.get(0)).formattedPrice, "message");
                        WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
                        CoroutineLauncher.launch(KotlinChecks.newScope(MainDispatcherSource.dispatcher), new SubscriptionPriceCoroutine(product, subscriptionActivity, null));
                    }
                } else if (KotlinChecks.listOf(new Integer[]{4, -2, 8, 1}).contains(responseCode)) {
                    KotlinChecks.checkNotNullParameter("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage, "message");
                } else {
                    KotlinChecks.checkNotNullParameter("onProductDetailsResponse: " + responseCode + " " + debugMessage, "message");
                }
                BillingConnection billingSubClient = subscriptionActivity.billingSubClient;
                if (billingSubClient == null) {
                    KotlinChecks.throwUninitializedProperty("billingSubClient");
                    throw null;
                }
                billingSubClient.endConnection();
                BillingConnectionBuilder builder = new BillingConnectionBuilder(subscriptionActivity);
                builder.enablePendingPurchases();
                builder.listener = new PurchaseUpdateListener(1);
                (subscriptionActivity.iapBillingClient = builder.build()).startConnection(new BillingSetupListener(subscriptionActivity, 1));
                return;
            }
            default: {
                int activityCode = SubscriptionActivity.ACTIVITY_CODE;
                SubscriptionActivity subscriptionActivity = this.activity;
                KotlinChecks.checkNotNullParameter(subscriptionActivity, "this$0");
                KotlinChecks.checkNotNullParameter(billingResult, "billingResult");
                KotlinChecks.checkNotNullParameter(productDetailsList, "productDetailsList");
                KotlinChecks.checkNotNullParameter("billing iap result response code " + billingResult.responseCode, "message");
                KotlinChecks.checkNotNullParameter("iap productDetailsList size " + productDetailsList.size(), "message");
                subscriptionActivity.productList = (ArrayList) productDetailsList;
                if (billingResult.responseCode == 0 && !((Collection) productDetailsList).isEmpty()) {
                    WorkerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
                    CoroutineLauncher.launch(KotlinChecks.newScope(MainDispatcherSource.dispatcher), new InAppPriceUpdater(productDetailsList, subscriptionActivity, null));
                }
                return;
            }
        }
    }
}
