// Stand-in for Play Billing's PurchasesUpdatedListener.
package billing;

import java.util.List;

public interface PurchaseUpdateCallback {
    void onPurchasesUpdated(BillingOutcome billingResult, List purchases);
}
