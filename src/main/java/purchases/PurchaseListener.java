package purchases;

import java.util.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/** Purchase updates of a client that never buys: nothing reads them. */
public final class PurchaseListener implements PurchasesUpdatedListener {
    public final int kind;

    public PurchaseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
