/*
 * Handles purchase updates from the subscription billing flow. For each purchase in a successful
 * update it consumes the token through billingSubClient. When the purchase is in the PURCHASED
 * state, it marks the app premium and turns ads off in shared static flags, then acknowledges the
 * purchase if its JSON says it is not yet acknowledged; that callback receives the purchase and
 * the activity. A missing token or an unset billingSubClient throws and ends the loop.
 */
package app.chat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import app.ads.AdConfig;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import querycallbacks.PurchaseQueryListener;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPurchaseListener implements PurchasesUpdatedListener {
    public final SubscriptionActivity activity;

    public SubscriptionPurchaseListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        SubscriptionActivity subscriptionActivity = this.activity;
        // These null checks throw before any purchase is touched if the activity or the result is
        // null.
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Code 0 means OK; any other result, such as a user cancel, leaves the premium state
        // unchanged.
        if (result.responseCode == 0) {
            if (purchases != null) {
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNull(purchase);
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken != null) {
                        ConsumeParams consumeParams = new ConsumeParams();
                        consumeParams.purchaseToken = purchaseToken;
                        PurchaseQueryListener consumeListener = new PurchaseQueryListener(15);
                        BillingClient billingSubClient = subscriptionActivity.billingSubClient;
                        if (billingSubClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingSubClient");
                            throw null;
                        }
                        // The consume request goes out for every purchase that has a token, before
                        // its state is checked below.
                        billingSubClient.consumeAsync(consumeParams, consumeListener);
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Both flags are static and set only in memory here; this method
                            // stores nothing.
                            MyApplication.isPremium = true;
                            AdConfig.enabled = false;
                            JSONObject json = purchase.json;
                            // optBoolean returns true when the field is absent, so a purchase JSON
                            // without acknowledged counts as already acknowledged and is not sent
                            // again.
                            if (!json.optBoolean("acknowledged", true)) {
                                String message = "handle Purchase isAcknowledged " + (!json.optBoolean("acknowledged", true));
                                Intrinsics.checkNotNullParameter(message, "message");

                                String token = purchase.getPurchaseToken();
                                if (token != null) {
                                    AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                                    acknowledgeParams.purchaseToken = token;
                                    BillingClient billingSubClient2 = subscriptionActivity.billingSubClient;
                                    if (billingSubClient2 != null) {
                                        billingSubClient2.acknowledgePurchase(acknowledgeParams, new PurchaseQueryListener(9, purchase, subscriptionActivity));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("billingSubClient");
                                        throw null;
                                    }
                                } else {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
        }
    }
}
