// Stand-in for Play Billing's BillingClient: a store that knows only the products and purchases a test or a run gives it; by default nothing is owned and every purchase flow ends with the user cancelling.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps one in-memory store in static lists shared by every client: the catalog, every purchase
 * issued (looked up by token for acknowledge and consume) and those owned; results are posted to
 * the main looper.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int SERVICE_DISCONNECTED = -1;

    private static final List<ProductDetails> catalog = new ArrayList<>();
    private static final List<Purchase> issued = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNextFlow;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Puts a product in the store's catalog: a "subs" product gets one offer at that price, others a one-time price. */
    public static synchronized void addProduct(String productId, String productType, String name, String description, String price) {
        ArrayList offers = null;
        ProductDetails.OneTimePurchaseOfferDetails oneTime = null;
        if ("subs".equals(productType)) {
            offers = new ArrayList();
            ArrayList phases = new ArrayList();
            phases.add(new ProductDetails.PricingPhase(price));
            offers.add(new ProductDetails.SubscriptionOfferDetails("offer-" + productId, new ProductDetails.PricingPhases(phases)));
        } else {
            oneTime = new ProductDetails.OneTimePurchaseOfferDetails(price, "offer-" + productId);
        }
        // Title and name are the same here; in the library the title also names the app.
        catalog.add(new ProductDetails(productId, productType, name, name, description, offers, oneTime));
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
            // The signature is empty, unlike a real purchase, which Google Play signs.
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

    private static BillingResult outcome(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        // Setup always succeeds with OK and onBillingServiceDisconnected is never called, unlike
        // Play Billing, where setup can fail.
        mainHandler.post(() -> listener.onBillingSetupFinished(outcome(OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        ArrayList found = new ArrayList();
        synchronized (BillingClient.class) {
            for (Object entry : params.productList) {
                QueryProductDetailsParams.Product wanted = (QueryProductDetailsParams.Product) entry;
                for (ProductDetails product : catalog) {
                    if (product.productId.equals(wanted.productId) && product.productType.equals(wanted.productType)) {
                        found.add(product);
                    }
                }
            }
        }
        int code = connected ? OK : SERVICE_DISCONNECTED;
        mainHandler.post(() -> listener.onProductDetailsResponse(outcome(code), code == OK ? found : new ArrayList()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        ArrayList found = new ArrayList();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (purchase.json.optString("productType").equals(params.productType)) {
                    found.add(purchase);
                }
            }
        }
        int code = connected ? OK : SERVICE_DISCONNECTED;
        mainHandler.post(() -> listener.onQueryPurchasesResponse(outcome(code), code == OK ? found : new ArrayList()));
    }

    /** Opens the store's purchase screen; its result reaches the builder's listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown and the activity is ignored; the outcome comes only from
        // approveNextFlow, and the offer token goes unused.
        ProductDetails product = ((BillingFlowParams.ProductDetailsParams) params.productDetailsParamsList.get(0)).productDetails;
        final List bought = new ArrayList();
        synchronized (BillingClient.class) {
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
        // Always OK, even after endConnection, whereas the library reports an error when the
        // service is not connected.
        return outcome(OK);
    }

    /** Uses up a one-time product so that it can be bought again; subscriptions cannot be consumed. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code;
        synchronized (BillingClient.class) {
            Purchase purchase = findIssued(params.purchaseToken);
            if (purchase == null || !owned.contains(purchase)) {
                code = ITEM_NOT_OWNED;
            } else if (!"inapp".equals(purchase.json.optString("productType"))) {
                code = DEVELOPER_ERROR;
            } else {
                owned.remove(purchase);
                code = OK;
            }
        }
        int result = code;
        mainHandler.post(() -> listener.onConsumeResponse(outcome(result), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            Purchase purchase = findIssued(params.purchaseToken);
            if (purchase != null) {
                try {
                    purchase.json.put("acknowledged", true);
                    code = OK;
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        int result = code;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome(result)));
    }

    /** Stand-in for BillingClient.Builder. */
    public static final class Builder {
        public final Context context;
        public PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public void enablePendingPurchases() {
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
