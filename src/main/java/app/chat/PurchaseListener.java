package app.chat;

import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import billing.tasks.BillingOutcome;
import billing.tasks.ProductInfo;
import billing.tasks.PurchaseUpdateListener;
import billing.tasks.StoreClient;
import callbacks.TaskCallback;
import handlers.ResultHandler;
import params.AcknowledgeRequest;
import store.ConsumeRequest;

import java.util.List;

public final class PurchaseListener implements PurchaseUpdateListener {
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
                ConsumeRequest consumeRequest = new ConsumeRequest(0);
                consumeRequest.purchaseToken = token;
                StoreClient iapBillingClient = activity.iapBillingClient;
                iapBillingClient.consume(consumeRequest, new ResultHandler(14));

                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgeRequest acknowledgeRequest = new AcknowledgeRequest();
                acknowledgeRequest.purchaseToken = purchaseToken;
                StoreClient iapBillingClient2 = activity.iapBillingClient;
                iapBillingClient2.acknowledge(acknowledgeRequest, new TaskCallback(8, activity, productDetails));
            }
        }
    }
}
