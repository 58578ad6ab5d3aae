// Stand-in for Play Billing's internal purchases-query result: the purchases found (none on a failure) and the outcome.
package billing.tasks;

import java.util.List;

import com.android.billingclient.api.BillingResult;

public final class PurchasesQueryResult {
    public final List purchases;
    public final BillingResult billingResult;

    public PurchasesQueryResult(BillingResult billingResult, List purchases, int reason) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }
}
