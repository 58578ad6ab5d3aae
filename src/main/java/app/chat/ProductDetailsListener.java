/*
 * Handles product detail replies from Play for the subscription screen and drives its two-stage
 * billing setup. With variant 0 it does three things: stores the subscription products in
 * MyApplication.subscriptionProducts, starts a main-thread price update per product, then closes
 * the subscription client and opens a new in-app client. That client's connection callback,
 * BillingSetupListener variant 1, queries past in-app purchases. With any other variant it stores
 * the in-app products on the activity and, if the call succeeded with at least one product,
 * launches InAppPriceUpdater on the main thread.
 */
package app.chat;

import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import listeners.NoOpListener;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final int variant;
    public final SubscriptionActivity activity;

    public ProductDetailsListener(SubscriptionActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        // variant 0 handles subscription products, any other value in-app products
        switch (this.variant) {
            case 0: {
                SubscriptionActivity subscriptionActivity = this.activity;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
                int responseCode = billingResult.responseCode;
                String debugMessage = billingResult.debugMessage;
                Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
                if (responseCode == 0) {
                    // The shared list is cleared and refilled rather than replaced, so every
                    // holder of MyApplication.subscriptionProducts sees the new contents. The cast
                    // requires the reply list to be an ArrayList.
                    ArrayList arrayList = (ArrayList) productDetailsList;
                    ArrayList subscriptionProducts = MyApplication.subscriptionProducts;
                    subscriptionProducts.clear();
                    subscriptionProducts.addAll(arrayList);
                    for (ProductDetails product : (ArrayList<ProductDetails>) subscriptionProducts) {
                        Intrinsics.checkNotNullParameter("Product type " + product.productType, "message");
                        Intrinsics.checkNotNullParameter("Product productId " + product.productId, "message");
                        Intrinsics.checkNotNullParameter("Product title " + product.title, "message");
                        Intrinsics.checkNotNullParameter("Product name " + product.name, "message");
                        Intrinsics.checkNotNullParameter("Product description " + product.description, "message");
                        List offers = product.subscriptionOfferDetails;
                        // Each product must have an offer list with at least one offer and one
                        // pricing phase, or this throws. The first phase's formatted price is
                        // read.
                        Intrinsics.checkNotNull(offers);
                        Intrinsics.checkNotNullParameter("Product price " + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).pricingPhases.pricingPhaseList.get(0)).formattedPrice, "message");
                        // A new main-dispatcher scope launches one SubscriptionPriceCoroutine per
                        // product; none of the jobs is kept.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionPriceCoroutine(product, subscriptionActivity, null));
                    }
                } else if (CollectionsKt.listOf(new Integer[]{4, -2, 8, 1}).contains(responseCode)) {
                    Intrinsics.checkNotNullParameter("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage, "message");
                } else {
                    Intrinsics.checkNotNullParameter("onProductDetailsResponse: " + responseCode + " " + debugMessage, "message");
                }
                // This runs whatever the response code: the subscription client's connection is
                // ended and the in-app setup starts.
                BillingClient billingSubClient = subscriptionActivity.billingSubClient;
                if (billingSubClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingSubClient");
                    throw null;
                }
                billingSubClient.endConnection();
                // The in-app client has pending purchases enabled and NoOpListener variant 1 as
                // its purchases listener. It is assigned to iapBillingClient before
                // startConnection, so the setup callback can read it.
                BillingClient.Builder builder = BillingClient.newBuilder(subscriptionActivity);
                builder.enablePendingPurchases();
                builder.listener = new NoOpListener(1);
                (subscriptionActivity.iapBillingClient = builder.build()).startConnection(new BillingSetupListener(subscriptionActivity, 1));
                return;
            }
            default: {
                SubscriptionActivity subscriptionActivity = this.activity;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
                Intrinsics.checkNotNullParameter("billing iap result response code " + billingResult.responseCode, "message");
                Intrinsics.checkNotNullParameter("iap productDetailsList size " + productDetailsList.size(), "message");
                // messagePackProducts is replaced even on failure or an empty list, so it reflects
                // the latest reply.
                subscriptionActivity.messagePackProducts = (ArrayList) productDetailsList;
                // Prices are shown only when the call returned code 0 and at least one product;
                // otherwise the cards keep their current text.
                if (billingResult.responseCode == 0 && !((Collection) productDetailsList).isEmpty()) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InAppPriceUpdater(productDetailsList, subscriptionActivity, null));
                }
                return;
            }
        }
    }
}
