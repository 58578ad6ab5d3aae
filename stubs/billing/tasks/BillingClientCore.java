// Stand-in for Play Billing's client internals that BillingTask's jobs read: the bound service (absent here, so it
// stays null), what the service supports, and the failure reports that answer the callbacks.
package billing.tasks;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.IInAppBillingService;

import java.util.ArrayList;

public final class BillingClientCore {
    public final Object serviceLock = new Object();
    public IInAppBillingService service;
    public final Context context;
    public final String libraryVersion;
    public final long clientTimestamp;
    public final PendingPurchasesParams pendingPurchasesParams;
    public boolean extraParamsSupported;
    public boolean apiVersion19Supported;
    public boolean apiVersion20Supported;

    public BillingClientCore(Context context, String libraryVersion, PendingPurchasesParams pendingPurchasesParams) {
        this.context = context;
        this.libraryVersion = libraryVersion;
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.clientTimestamp = System.currentTimeMillis();
    }

    public void logEvent(int reason, int operation, BillingResult outcome) {
        BillingHelper.logWarn("BillingClient", "Billing event " + reason + " in operation " + operation
                + ": response code " + outcome.responseCode + " " + outcome.debugMessage);
    }

    public void reportConsumeFailure(ConsumeResponseListener callback, String purchaseToken, BillingResult outcome,
                                     int reason, String message, Exception e) {
        logFailure(reason, 4, outcome, message, e);
        callback.onConsumeResponse(outcome, purchaseToken);
    }

    public void reportAcknowledgeFailure(AcknowledgePurchaseResponseListener callback, BillingResult outcome, int reason, Exception e) {
        logFailure(reason, 3, outcome, "Error acknowledging purchase!", e);
        callback.onAcknowledgePurchaseResponse(outcome);
    }

    public ProductDetailsQueryResult productDetailsFailure(BillingResult outcome, int reason, String message, Exception e) {
        logFailure(reason, 7, outcome, message, e);
        return new ProductDetailsQueryResult(outcome.responseCode, outcome.debugMessage, new ArrayList());
    }

    /** The failed result carries no purchase list. */
    public PurchasesQueryResult purchasesFailure(BillingResult outcome, int reason, String message, Exception e) {
        logFailure(reason, 9, outcome, message, e);
        return new PurchasesQueryResult(outcome, null, reason);
    }

    // Operations in the log: 3 acknowledge, 4 consume, 7 product details, 9 purchases (BillingTask's own 9).
    private void logFailure(int reason, int operation, BillingResult outcome, String message, Exception e) {
        BillingHelper.logWarn("BillingClient", e == null ? message : message + " " + ExceptionDetails.describe(e));
        logEvent(reason, operation, outcome);
    }
}
