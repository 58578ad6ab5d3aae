package app.chat;

import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.ProductInfo;
import billing.PurchaseUpdateCallback;
import params.BillingParams;
import querycallbacks.PurchaseQueryListener;

import java.util.List;

public final class PurchaseListener implements PurchaseUpdateCallback {
    public final ProductInfo productDetails;
    public final SubscriptionActivity activity;

    public PurchaseListener(ProductInfo productInfo, SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
        this.productDetails = productInfo;
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome billingResult, List list) {
        SubscriptionActivity activity = this.activity;
        ProductInfo productDetails = this.productDetails;
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                String token = purchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                com.facebook.o_2 consumeRequest = new com.facebook.o_2(0);
                consumeRequest.a = token;
                BillingConnection iapBillingClient = activity.iapBillingClient;
                iapBillingClient.consume(consumeRequest, new PurchaseQueryListener(14));

                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                BillingParams acknowledgeRequest = new BillingParams();
                acknowledgeRequest.purchaseToken = purchaseToken;
                BillingConnection iapBillingClient2 = activity.iapBillingClient;
                iapBillingClient2.acknowledge(acknowledgeRequest, new PurchaseQueryListener(8, activity, productDetails));
            }
        }
    }
}
