package updatecallbacks;

import java.util.List;

import billing.BillingOutcome;
import billing.PurchaseUpdateCallback;

/** Purchase updates of a client that never buys: nothing reads them. */
public final class PurchaseUpdateListener implements PurchaseUpdateCallback {
    public final int kind;

    public PurchaseUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
    }
}
