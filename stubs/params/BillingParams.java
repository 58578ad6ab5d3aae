// Stand-in for Play Billing's QueryPurchasesParams and AcknowledgePurchaseParams.
package params;

public final class BillingParams {
    public String productType;
    public String purchaseToken;
}
