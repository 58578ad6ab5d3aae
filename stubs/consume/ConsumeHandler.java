// Stand-in for Play Billing's ConsumeResponseListener.
package consume;

import billing.BillingOutcome;

public interface ConsumeHandler {
    void onConsumed(BillingOutcome billingResult, String purchaseToken);
}
