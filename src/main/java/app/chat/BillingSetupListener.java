/*
 * One connection callback serves three billing setups, chosen by variant: 0 for the subscription
 * client on SubscriptionActivity, 1 for its in-app client, and any other value for the
 * subscription client on SettingActivity. Each branch acts only when setup returns response code 0
 * (OK); any other code, and a disconnect, do nothing. The variant must match the activity passed
 * in, because each branch casts activity to its expected class and a mismatch throws
 * ClassCastException.
 */
package app.chat;

import com.evratia.ai.chatrpg.SettingActivity;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import querycallbacks.PurchaseQueryListener;
import ui.BaseActivity;

public final class BillingSetupListener implements BillingClientStateListener {
    public final int variant;
    public final BaseActivity activity;

    public BillingSetupListener(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int variant = this.variant;
        BaseActivity baseActivity = this.activity;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    String message = "Subscription billing connection setup response code " + billingResult.responseCode;
                    Intrinsics.checkNotNullParameter(message, "message");
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) baseActivity;
                    subscriptionActivity.getClass();
                    // Subscription setup continues off the main thread. A new IO-dispatcher scope
                    // runs BillingSetupCoroutine for this activity, and the job is not kept or
                    // tied to the activity.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingSetupCoroutine(subscriptionActivity, null));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    SubscriptionActivity subscriptionActivity2 = (SubscriptionActivity) baseActivity;
                    subscriptionActivity2.getClass();
                    QueryPurchasesParams.Builder queryParamsBuilder = new QueryPurchasesParams.Builder();
                    // Once the in-app client is ready, this asks Play for the user's existing
                    // one-time ("inapp") purchases. The results go to PurchaseQueryListener with
                    // variant 23 on this activity.
                    queryParamsBuilder.productType = "inapp";
                    QueryPurchasesParams queryParams = queryParamsBuilder.build();
                    BillingClient iapBillingClient = subscriptionActivity2.iapBillingClient;
                    // ProductDetailsListener assigns iapBillingClient before calling
                    // startConnection, so it is set when this callback runs; null would throw the
                    // uninitialised-property error.
                    if (iapBillingClient != null) {
                        iapBillingClient.queryPurchasesAsync(queryParams, new PurchaseQueryListener(23, subscriptionActivity2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("iapBillingClient");
                        throw null;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    String message = "setting Subscription billing connection setup response code " + billingResult.responseCode;
                    Intrinsics.checkNotNullParameter(message, "message");
                    SettingActivity settingActivity = (SettingActivity) baseActivity;
                    settingActivity.getClass();
                    QueryPurchasesParams.Builder queryParamsBuilder = new QueryPurchasesParams.Builder();
                    // The settings screen queries active subscriptions ("subs") instead.
                    // checkNotNull throws if its billingClient was never built.
                    queryParamsBuilder.productType = "subs";
                    QueryPurchasesParams queryParams = queryParamsBuilder.build();
                    BillingClient billingClient = settingActivity.billingClient;
                    Intrinsics.checkNotNull(billingClient);
                    billingClient.queryPurchasesAsync(queryParams, new PurchaseQueryListener(21, settingActivity));
                }
                return;
        }
    }

    /**
     * Disconnects are ignored, and no reconnect is attempted for any variant.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
