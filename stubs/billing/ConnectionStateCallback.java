// Stand-in for Play Billing's BillingClientStateListener.
package billing;

public interface ConnectionStateCallback {
    void onSetupFinished(BillingOutcome billingResult);

    void onDisconnected();
}
