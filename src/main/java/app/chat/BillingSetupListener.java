package app.chat;

import com.evratia.ai.chatrpg.SettingActivity;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import billing.BillingConnection;
import billing.BillingOutcome;
import billing.ConnectionStateCallback;
import params.BillingParams;
import querycallbacks.PurchaseQueryListener;
import ui.BaseActivity;

public final class BillingSetupListener implements ConnectionStateCallback {
    public final int variant;
    public final BaseActivity activity;

    public BillingSetupListener(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onSetupFinished(BillingOutcome billingResult) {
        int variant = this.variant;
        BaseActivity baseActivity = this.activity;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    String str = "Subscription billing connection setup response code " + billingResult.responseCode;
                    Intrinsics.checkNotNullParameter(str, "message");
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) baseActivity;
                    int activityCode = SubscriptionActivity.ACTIVITY_CODE;
                    subscriptionActivity.getClass();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingSetupCoroutine(subscriptionActivity, null));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    SubscriptionActivity subscriptionActivity2 = (SubscriptionActivity) baseActivity;
                    int activityCode = SubscriptionActivity.ACTIVITY_CODE;
                    subscriptionActivity2.getClass();
                    com.facebook.o_2 queryParamsBuilder = new com.facebook.o_2(0);
                    queryParamsBuilder.a = "inapp";
                    BillingParams queryParams = queryParamsBuilder.d();
                    BillingConnection iapBillingClient = subscriptionActivity2.iapBillingClient;
                    if (iapBillingClient != null) {
                        iapBillingClient.queryPurchases(queryParams, new PurchaseQueryListener(23, subscriptionActivity2));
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
                    String str = "setting Subscription billing connection setup response code " + billingResult.responseCode;
                    Intrinsics.checkNotNullParameter(str, "message");
                    SettingActivity settingActivity = (SettingActivity) baseActivity;
                    int activityCode = SettingActivity.DEFAULT_MODE;
                    settingActivity.getClass();
                    com.facebook.o_2 queryParamsBuilder = new com.facebook.o_2(0);
                    queryParamsBuilder.a = "subs";
                    BillingParams queryParams = queryParamsBuilder.d();
                    BillingConnection billingClient = settingActivity.billingClient;
                    Intrinsics.checkNotNull(billingClient);
                    billingClient.queryPurchases(queryParams, new PurchaseQueryListener(21, settingActivity));
                }
                return;
        }
    }

    @Override
    public final void onDisconnected() {
    }
}
