package listeners;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** Listeners whose results nothing uses: 0 remote-config fetch completion or purchase updates, 1 remote-config success or purchase updates, 2 FCM token completion. */
public final class NoOpListener implements PurchasesUpdatedListener, OnSuccessListener, OnCompleteListener {
    public final int kind;

    public NoOpListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
