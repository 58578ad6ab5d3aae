// Stand-in for Play Billing's PurchasesResponseListener.
package billing.tasks;

import java.util.List;

import billing.BillingOutcome;

public interface PurchasesCallback {
    void onPurchases(BillingOutcome billingResult, List purchases);
}
