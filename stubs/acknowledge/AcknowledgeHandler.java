// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package acknowledge;

import billing.BillingOutcome;

public interface AcknowledgeHandler {
    void onAcknowledged(BillingOutcome billingResult);
}
