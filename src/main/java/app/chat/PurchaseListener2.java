package app.chat;

import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import app.ads.AdConfig;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.PurchaseUpdateCallback;
import params.BillingParams;
import querycallbacks.PurchaseQueryListener;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseListener2 implements PurchaseUpdateCallback {
    public final SubscriptionActivity activity;

    public PurchaseListener2(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome result, List purchases) {
        int activityCode = SubscriptionActivity.ACTIVITY_CODE;
        SubscriptionActivity subscriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.responseCode == 0) {
            if (purchases != null) {
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNull(purchase);
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken != null) {
                        com.facebook.o_2 consumeParams = new com.facebook.o_2(0);
                        consumeParams.a = purchaseToken;
                        PurchaseQueryListener consumeListener = new PurchaseQueryListener(15);
                        BillingConnection billingSubClient = subscriptionActivity.billingSubClient;
                        if (billingSubClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingSubClient");
                            throw null;
                        }
                        billingSubClient.consume(consumeParams, consumeListener);
                        if (purchase.b() == 1) {
                            MyApplication.isAdLoading = true;
                            AdConfig.enabled = false;
                            JSONObject json = purchase.c;
                            if (!json.optBoolean("acknowledged", true)) {
                                String str = "handle Purchase isAcknowledged " + (!json.optBoolean("acknowledged", true));
                                Intrinsics.checkNotNullParameter(str, "message");

                                String token = purchase.getPurchaseToken();
                                if (token != null) {
                                    BillingParams acknowledgeParams = new BillingParams();
                                    acknowledgeParams.purchaseToken = token;
                                    BillingConnection billingSubClient2 = subscriptionActivity.billingSubClient;
                                    if (billingSubClient2 != null) {
                                        billingSubClient2.acknowledge(acknowledgeParams, new PurchaseQueryListener(9, purchase, subscriptionActivity));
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
