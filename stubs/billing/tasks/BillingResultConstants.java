// Stand-in for Play Billing's internal table of shared results (response codes as in the public BillingResponseCode).
package billing.tasks;

import com.android.billingclient.api.BillingResult;


public final class BillingResultConstants {
    public static final BillingResult OK = create(0, "");
    public static final BillingResult DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingResult INTERNAL_ERROR = create(6, "An internal error occurred.");
    public static final BillingResult EMPTY_RESPONSE = create(6, "The service returned an empty response.");

    public static BillingResult create(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
