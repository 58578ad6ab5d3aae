/*
 * Billing callbacks shared by several screens, where the int fixed at construction picks the
 * branch that runs. first and second carry that branch's screen or product. Acknowledgement
 * responses credit purchased messages or mark a subscription bought, then start a coroutine on the
 * main dispatcher to refresh the subscription screen. Purchase-query responses route to the
 * settings, splash or subscription screen. Consume responses are ignored.
 */
package querycallbacks;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.evratia.ai.chatrpg.SettingActivity;
import com.evratia.ai.chatrpg.SplashScreen;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.List;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import app.chat.ErrorToast;
import app.chat.PaymentCancelToast;
import app.chat.SplashLoadCoroutine;
import app.chat.SubscriptionInfoUpdater;
import app.chat.SubscriptionLoader;
import app.chat.SubscriptionReloader;
import app.chat.SubscriptionStatusUpdate;
import billing.tasks.SubscriptionState;
import callbacks.SetupCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Answers to purchase queries, consumes and acknowledgements; kind selects the case. 8: a message
 * pack acknowledged, 9: a subscription acknowledged, 14/15: a consume done, 21: the settings
 * screen's subscriptions, 22: the splash screen's subscriptions, 23: the subscription screen's
 * message packs.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener, ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * first and second have no fixed meaning: kind 8 uses first as the activity and second as the
     * product, while kind 9 takes the activity from second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseQueryListener(int kind) {
        this(kind, null, null);
    }

    public PurchaseQueryListener(int kind, Object first) {
        this(kind, first, null);
    }

    public PurchaseQueryListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A failed acknowledgement grants nothing for either kind.
        if (billingResult.responseCode != 0) {
            return;
        }
        if (kind == 8) {
            SubscriptionActivity activity = (SubscriptionActivity) first;
            // The pack's size is the number its name carries, as in "50 Messages".
            String digits = ((ProductDetails) second).name.replaceAll("\\D+", "");
            AppPreferences prefs = AppUtils.getPrefs(activity);
            // Adds the pack size to the stored count. With 10 stored, "50 Messages" yields "50"
            // and saves 60. A name without digits adds 0. "2x50" collapses to "250". A digit run
            // past int range makes parseInt throw NumberFormatException.
            prefs.putInt(prefs.sharedPreferences.getInt("pref_msg_count", 0) + (digits.isEmpty() ? 0 : Integer.parseInt(digits)), "pref_msg_count");
            // The count is written first, so the reload started on the main dispatcher can read
            // the new value.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionReloader(activity, null));
        } else if (kind == 9) {
            // Unlike kind 8, the activity comes from the second argument here.
            SubscriptionActivity activity = (SubscriptionActivity) second;
            AppUtils.getPrefs(activity).putBoolean("is_already_purchased", true);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionLoader(activity, null));
        }
    }

    /**
     * Consume results are not acted on for any kind.
     */
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (kind) {
            case 21: {
                SettingActivity activity = (SettingActivity) first;
                if (billingResult.responseCode == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        // The first purchase in the PURCHASED state wins, and the return skips the
                        // status update below.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            SubscriptionState state = new SubscriptionState(purchase.json.optString("productId"),
                                    purchase.json.optLong("purchaseTime"), System.currentTimeMillis());
                            new SubscriptionInfoUpdater(activity, state, null).invoke(null, null);
                            return;
                        }
                    }
                    // Reached when the query succeeded but no purchase is in the PURCHASED state,
                    // including when the list is empty.
                    new SubscriptionStatusUpdate(activity, null).invoke(null, null);
                } else if (billingResult.responseCode == 1) {
                    new PaymentCancelToast(activity, null).invoke(null, null);
                } else {
                    new ErrorToast(activity, null).invoke(null, null);
                }
                return;
            }
            case 22: {
                // The splash branch does not check the response code: it passes the list on and
                // continues loading either way.
                SetupCallback.markPremium(purchases);
                new SplashLoadCoroutine((SplashScreen) first, null).invoke(null, null);
                return;
            }
            case 23:
                ((SubscriptionActivity) first).queryProductDetails();
                return;
            default:
        }
    }
}
