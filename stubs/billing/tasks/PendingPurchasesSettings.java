// Stand-in for Play Billing's PendingPurchasesParams: whether pending purchases are enabled for in-app products and subscriptions.
package billing.tasks;

public final class PendingPurchasesSettings {
    public final boolean inAppEnabled;
    public final boolean subscriptionsEnabled;

    public PendingPurchasesSettings(boolean inAppEnabled, boolean subscriptionsEnabled) {
        this.inAppEnabled = inAppEnabled;
        this.subscriptionsEnabled = subscriptionsEnabled;
    }
}
