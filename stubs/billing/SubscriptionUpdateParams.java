// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package billing;

public final class SubscriptionUpdateParams {
    public int mode;
    public boolean enabled;
}
