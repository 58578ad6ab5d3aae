// Stand-in for Play Billing's internal table of shared results (response codes as in the public BillingResponseCode).
package billing.tasks;

import billing.BillingOutcome;

public final class BillingResultConstants {
    public static final BillingOutcome OK = create(0, "");
    public static final BillingOutcome DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingOutcome INTERNAL_ERROR = create(6, "An internal error occurred.");
    public static final BillingOutcome EMPTY_RESPONSE = create(6, "The service returned an empty response.");

    public static BillingOutcome create(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
