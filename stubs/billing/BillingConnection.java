// Stand-in for Play Billing's BillingClient: a store that knows only the products and purchases a test or a run gives it; by default nothing is owned and every purchase flow ends with the user cancelling.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.facebook.o_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import acknowledge.AcknowledgeHandler;
import billing.tasks.ProductDetailsQuery;
import billing.tasks.PurchasesCallback;
import billing.tasks.QueryProductEntry;
import consume.ConsumeHandler;
import params.BillingParams;

public final class BillingConnection {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int SERVICE_DISCONNECTED = -1;

    private static final List<ProductInfo> catalog = new ArrayList<>();
    private static final List<Purchase> issued = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNextFlow;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchaseUpdateCallback listener;
    private boolean connected;

    BillingConnection(PurchaseUpdateCallback listener) {
        this.listener = listener;
    }

    /** Puts a product in the store's catalog: a "subs" product gets one offer at that price, others a one-time price. */
    public static synchronized void addProduct(String productId, String productType, String name, String description, String price) {
        ArrayList offers = null;
        OneTimeOffer oneTime = null;
        if ("subs".equals(productType)) {
            offers = new ArrayList();
            ArrayList phases = new ArrayList();
            phases.add(new PricingPhase(price));
            offers.add(new SubscriptionOffer("offer-" + productId, new PricingPhases(phases)));
        } else {
            oneTime = new OneTimeOffer(price, "offer-" + productId);
        }
        catalog.add(new ProductInfo(productId, productType, name, name, description, offers, oneTime));
    }

    /** Gives the user a purchase of the product made at purchaseTime, already acknowledged. */
    public static synchronized Purchase addOwnedPurchase(String productId, String productType, long purchaseTime) {
        Purchase purchase = newPurchase(productId, productType, purchaseTime, true);
        owned.add(purchase);
        return purchase;
    }

    /** The next purchase flow ends with the user paying, once. */
    public static synchronized void approveNextFlow() {
        approveNextFlow = true;
    }

    /** Empties the catalog and the user's purchases. */
    public static synchronized void reset() {
        catalog.clear();
        issued.clear();
        owned.clear();
        approveNextFlow = false;
    }

    private static Purchase newPurchase(String productId, String productType, long purchaseTime, boolean acknowledged) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("productType", productType);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("purchaseTime", purchaseTime);
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            json.put("acknowledged", acknowledged);
            Purchase purchase = new Purchase(json.toString(), "");
            issued.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase findIssued(String purchaseToken) {
        for (Purchase purchase : issued) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingOutcome outcome(int responseCode) {
        return new BillingOutcome(responseCode, "");
    }

    public void startConnection(ConnectionStateCallback callback) {
        connected = true;
        mainHandler.post(() -> callback.onSetupFinished(outcome(OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetails(ProductDetailsQuery query, ProductDetailsCallback callback) {
        ArrayList found = new ArrayList();
        synchronized (BillingConnection.class) {
            for (Object entry : query.products) {
                QueryProductEntry wanted = (QueryProductEntry) entry;
                for (ProductInfo product : catalog) {
                    if (product.productId.equals(wanted.productId) && product.productType.equals(wanted.productType)) {
                        found.add(product);
                    }
                }
            }
        }
        int code = connected ? OK : SERVICE_DISCONNECTED;
        mainHandler.post(() -> callback.onProductDetailsResponse(outcome(code), code == OK ? found : new ArrayList()));
    }

    public void queryPurchases(BillingParams params, PurchasesCallback callback) {
        ArrayList found = new ArrayList();
        synchronized (BillingConnection.class) {
            for (Purchase purchase : owned) {
                if (purchase.c.optString("productType").equals(params.productType)) {
                    found.add(purchase);
                }
            }
        }
        int code = connected ? OK : SERVICE_DISCONNECTED;
        mainHandler.post(() -> callback.onPurchases(outcome(code), code == OK ? found : new ArrayList()));
    }

    /** Opens the store's purchase screen; its result reaches the builder's listener. */
    public BillingOutcome launchBillingFlow(Activity activity, FlowParams params) {
        ProductInfo product = ((ProductParams) params.productParamsList.get(0)).product;
        final List bought = new ArrayList();
        synchronized (BillingConnection.class) {
            if (approveNextFlow) {
                approveNextFlow = false;
                Purchase purchase = newPurchase(product.productId, product.productType, System.currentTimeMillis(), false);
                owned.add(purchase);
                bought.add(purchase);
            }
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(outcome(bought.isEmpty() ? USER_CANCELED : OK), bought.isEmpty() ? null : bought));
        }
        return outcome(OK);
    }

    /** Uses up a one-time product so that it can be bought again; subscriptions cannot be consumed. */
    public void consume(o_2 params, ConsumeHandler handler) {
        int code;
        synchronized (BillingConnection.class) {
            Purchase purchase = findIssued(params.a);
            if (purchase == null || !owned.contains(purchase)) {
                code = ITEM_NOT_OWNED;
            } else if (!"inapp".equals(purchase.c.optString("productType"))) {
                code = DEVELOPER_ERROR;
            } else {
                owned.remove(purchase);
                code = OK;
            }
        }
        int result = code;
        mainHandler.post(() -> handler.onConsumed(outcome(result), params.a));
    }

    public void acknowledge(BillingParams params, AcknowledgeHandler handler) {
        int code = ITEM_NOT_OWNED;
        synchronized (BillingConnection.class) {
            Purchase purchase = findIssued(params.purchaseToken);
            if (purchase != null) {
                try {
                    purchase.c.put("acknowledged", true);
                    code = OK;
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        int result = code;
        mainHandler.post(() -> handler.onAcknowledged(outcome(result)));
    }
}
