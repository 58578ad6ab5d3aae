package androidx.core.view;

import java.util.List;

import billing.BillingOutcome;
import billing.PurchaseUpdateCallback;
import c6.c_2;
import c6.d_2;
import c6.r_2;

/** Listeners whose results nothing uses: 0 remote-config fetch completion or purchase updates, 1 remote-config success or purchase updates, 2 FCM token completion. */
public final class i_2 implements PurchaseUpdateCallback, c_2, d_2 {
    public final int k;

    public i_2(int k) {
        this.k = k;
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onComplete(r_2 task) {
    }
}
