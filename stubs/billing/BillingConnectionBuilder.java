// Stand-in for Play Billing's BillingClient.Builder.
package billing;

import android.content.Context;

public final class BillingConnectionBuilder {
    public final Context context;
    public PurchaseUpdateCallback listener;

    public BillingConnectionBuilder(Context context) {
        this.context = context;
    }

    public void enablePendingPurchases() {
    }

    public BillingConnection build() {
        return new BillingConnection(listener);
    }
}
