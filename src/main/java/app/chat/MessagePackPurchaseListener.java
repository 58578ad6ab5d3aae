/*
 * Handles the result of a message pack purchase from the Play Billing flow. For each purchase in a
 * successful update that is in the PURCHASED state, it consumes the purchase and acknowledges it
 * through the activity's iapBillingClient. The acknowledge callback receives the activity and the
 * product details. Purchases in any other state are skipped.
 */
package app.chat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import querycallbacks.PurchaseQueryListener;

import java.util.List;

public final class MessagePackPurchaseListener implements PurchasesUpdatedListener {
    public final ProductDetails productDetails;
    public final SubscriptionActivity activity;

    public MessagePackPurchaseListener(ProductDetails productInfo, SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
        this.productDetails = productInfo;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        SubscriptionActivity activity = this.activity;
        ProductDetails productDetails = this.productDetails;
        int responseCode = billingResult.responseCode;
        // Response code 0 is OK; a failed or cancelled result, or a null list, does nothing.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                String token = purchase.getPurchaseToken();
                if (token == null) {
                    // A purchased item without a token ends the loop with an exception, so later
                    // purchases in the same list are not handled.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeRequest = new ConsumeParams();
                consumeRequest.purchaseToken = token;
                BillingClient iapBillingClient = activity.iapBillingClient;
                // Consume and acknowledge are two separate async calls, and neither waits for the
                // other's result.
                iapBillingClient.consumeAsync(consumeRequest, new PurchaseQueryListener(14));

                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams acknowledgeRequest = new AcknowledgePurchaseParams();
                acknowledgeRequest.purchaseToken = purchaseToken;
                BillingClient iapBillingClient2 = activity.iapBillingClient;
                iapBillingClient2.acknowledgePurchase(acknowledgeRequest, new PurchaseQueryListener(8, activity, productDetails));
            }
        }
    }
}
