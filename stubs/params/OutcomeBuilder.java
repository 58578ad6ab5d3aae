// Stand-in for Play Billing's BillingResult.Builder.
package params;

import billing.BillingOutcome;

public final class OutcomeBuilder {
    public int responseCode;
    public String debugMessage = "";

    public BillingOutcome build() {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
