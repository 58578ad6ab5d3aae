package billing.tasks;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.b30;
import com.google.android.gms.internal.ads.b50;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.e60;
import com.google.android.gms.internal.ads.f60;
import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.ads.hp0;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.j90;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.l80;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.my0;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.od0;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.ry0;
import com.google.android.gms.internal.ads.si;
import com.google.android.gms.internal.ads.tq1;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.ul1;
import com.google.android.gms.internal.ads.uq1;
import com.google.android.gms.internal.ads.uz0;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.ads.vh0;
import com.google.android.gms.internal.ads.vz0;
import com.google.android.gms.internal.ads.wa0;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.xa0;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.internal.ads.z60;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.google.android.gms.internal.play_billing.r5_2;
import com.google.android.gms.internal.play_billing.t5_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsEngine;
import analytics.AnalyticsLogger;
import analytics.AnalyticsServiceStub;
import analytics.AppInfoParcel;
import analytics.EngineComponent;
import analytics.TriggerUriEntry;

/**
 * Runs one of several jobs chosen by taskType. The fields target, extra and payload have no fixed
 * type. Each case casts them to the types it expects, so a task built with the wrong objects for
 * its taskType fails with ClassCastException only when call() runs. Values 0 to 10 select their
 * own cases, and any other value runs the default case.
 */
public final class BillingTask implements Callable {
    public final Object extra;
    public final Object payload;
    public final int taskType;
    public final Object target;

    /**
     * Always builds taskType 7. The transaction goes in target, the response in extra and the json
     * in payload, which is the order case 7 reads them.
     */
    public BillingTask(my0 transaction, hy0 response, JSONObject json) {
        taskType = 7;
        target = transaction;
        extra = response;
        payload = json;
    }

    public BillingTask(Object target, Object extra, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * The stub goes in payload because case 10 and the default case read the AnalyticsServiceStub
     * from there. For the default case, target must be an AppInfoParcel and extra a Bundle or
     * null.
     */
    public BillingTask(AnalyticsServiceStub payload, parcel.SafeParcel target, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Runs for taskType 0. Every path inside the try ends in either onConsumeResponse or
     * reportConsumeFailure. All exceptions there are caught, so none reach the caller.
     */
    private final void consumePurchase() {
        BillingClientCore client = (BillingClientCore) target;
        ConsumeParams consumeParams = (ConsumeParams) extra;
        ConsumeResponseListener callback = (ConsumeResponseListener) payload;
        String token = consumeParams.purchaseToken;
        try {
            q1_2.e("BillingClient", "Consuming purchase with token: " + token);
            t5_2 service;
            // The service reference is copied under serviceLock and then used outside it, so a
            // concurrent reset cannot swap it mid-call. A reset that already happened shows up as
            // null and is reported as DISCONNECTED with code 119.
            synchronized (client.serviceLock) {
                service = client.service;
            }
            if (service == null) {
                client.reportConsumeFailure(callback, token, BillingResultConstants.DISCONNECTED, 119, "Service has been reset to null.", null);
            } else {
                int responseCode;
                String debugMessage;
                if (client.extraParamsSupported) {
                    String packageName = client.context.getPackageName();
                    boolean extraParams = client.extraParamsSupported;
                    String version = client.libraryVersion;
                    long timestamp = client.clientTimestamp;
                    Bundle bundle = new Bundle();
                    // This is always true here, because the branch is entered only when
                    // extraParamsSupported is set.
                    if (extraParams) {
                        q1_2.b(bundle, version, timestamp);
                    }
                    Bundle response = ((r5_2) service).N1(packageName, token, bundle);
                    responseCode = response.getInt("RESPONSE_CODE");
                    debugMessage = q1_2.d("BillingClient", response);
                } else {
                    // Without extra-params support the call is a raw transaction with code 5. The
                    // written order (3, package name, token) and the single int read back must
                    // match the remote side. The reply holds only a response code, so debugMessage
                    // is empty on this path.
                    String packageName = client.context.getPackageName();
                    binder.BaseProxy proxy = (r5_2) service;
                    Parcel data = proxy.obtainParcel();
                    data.writeInt(3);
                    data.writeString(packageName);
                    data.writeString(token);
                    Parcel reply = proxy.transact(5, data);
                    responseCode = reply.readInt();
                    reply.recycle();
                    debugMessage = "";
                }
                BillingResult outcome = BillingResultConstants.create(responseCode, debugMessage);
                // Only response code 0 counts as consumed. Any other code, even one that comes
                // with a debug message, goes to the failure path with code 23.
                if (responseCode == 0) {
                    q1_2.e("BillingClient", "Successfully consumed purchase.");
                    ((ConsumeResponseListener) callback).onConsumeResponse(outcome, token);
                } else {
                    client.reportConsumeFailure(callback, token, outcome, 23, "Error consuming purchase with token. Response code: " + responseCode, null);
                }
            }
        } catch (DeadObjectException e) {
            // DeadObjectException is caught before Exception so a dead service is reported as
            // DISCONNECTED. Swapping the two catches would turn it into INTERNAL_ERROR. Both paths
            // use code 29.
            client.reportConsumeFailure(callback, token, BillingResultConstants.DISCONNECTED, 29, "Error consuming purchase!", e);
        } catch (Exception e) {
            client.reportConsumeFailure(callback, token, BillingResultConstants.INTERNAL_ERROR, 29, "Error consuming purchase!", e);
        }
    }

    /**
     * Runs for taskType 1. Details from all batches are gathered into one list and given to the
     * callback once, at the end. If any batch fails, the result comes from productDetailsFailure
     * instead of detailsList. An empty products list makes no service call and reports code 0 with
     * an empty list.
     */
    private final void queryProductDetails() {
        BillingClientCore client = (BillingClientCore) target;
        QueryProductDetailsParams query = (QueryProductDetailsParams) extra;
        ArrayList detailsList = new ArrayList<>();
        String productType = query.productType();
        List products = query.productList;
        int size = products.size();
        int start = 0;
        ProductDetailsQueryResult result;
        // Products are queried in batches of 20.
        batches: while (true) {
            if (start >= size) {
                result = new ProductDetailsQueryResult(0, "", detailsList);
                break;
            }
            // Example: 45 products are sent as indexes 0-19, 20-39 and 40-44. end is clamped to
            // size so subList never runs past the list. start jumps to next, so the loop ends once
            // start reaches or passes size.
            int next = start + 20;
            int end = next > size ? size : next;
            ArrayList batch = new ArrayList<>(products.subList(start, end));
            ArrayList<String> productIds = new ArrayList<>();
            int batchSize = batch.size();
            for (int i = 0; i < batchSize; i++) {
                productIds.add(((QueryProductDetailsParams.Product) batch.get(i)).productId);
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("ITEM_ID_LIST", productIds);
            bundle.putString("playBillingLibraryVersion", client.libraryVersion);
            Bundle response;
            try {
                t5_2 service;
                synchronized (client.serviceLock) {
                    service = client.service;
                }
                if (service == null) {
                    result = client.productDetailsFailure(BillingResultConstants.DISCONNECTED, 119, "Service has been reset to null.", null);
                    break;
                }
                // Uses API version 20 when supported, otherwise 17. One productType, taken from
                // the query, is sent for the whole batch.
                int apiVersion = client.apiVersion20Supported ? 20 : 17;
                String packageName = client.context.getPackageName();
                // Pending purchases for subscriptions are requested only when version 19 is
                // supported and the settings enable them. enablePendingPurchases is always sent as
                // true.
                boolean pendingSubscriptions = client.apiVersion19Supported && client.pendingPurchasesSettings.subscriptionsEnabled;
                String version = client.libraryVersion;
                if (TextUtils.isEmpty(null)) {
                    client.context.getPackageName();
                }
                if (TextUtils.isEmpty(null)) {
                    client.context.getPackageName();
                }
                if (TextUtils.isEmpty(null)) {
                    client.context.getPackageName();
                }
                long timestamp = client.clientTimestamp;
                Bundle extraParams = new Bundle();
                q1_2.b(extraParams, version, timestamp);
                extraParams.putBoolean("enablePendingPurchases", true);
                extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                if (pendingSubscriptions) {
                    extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                }
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                int entryCount = batch.size();
                boolean hasOfferIdToken = false;
                for (int i = 0; i < entryCount; i++) {
                    QueryProductDetailsParams.Product entry = (QueryProductDetailsParams.Product) batch.get(i);
                    offerIdTokens.add(null);
                    hasOfferIdToken |= !TextUtils.isEmpty(null);
                    // A "first_party" entry throws NullPointerException. The catch below turns it
                    // into an INTERNAL_ERROR failure with code 43, which ends the whole query,
                    // including products in later batches.
                    if (entry.productType.equals("first_party")) {
                        throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                    }
                }
                if (hasOfferIdToken) {
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                response = ((r5_2) service).S1(apiVersion, packageName, productType, bundle, extraParams);
            } catch (DeadObjectException e) {
                result = client.productDetailsFailure(BillingResultConstants.DISCONNECTED, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                break;
            } catch (Exception e) {
                result = client.productDetailsFailure(BillingResultConstants.INTERNAL_ERROR, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                break;
            }
            if (response == null) {
                result = client.productDetailsFailure(BillingResultConstants.EMPTY_RESPONSE, 44, "queryProductDetailsAsync got empty product details response.", null);
                break;
            }
            // A bundle without DETAILS_LIST is an error even when its response code is 0. That
            // case reports code 6 with log code 45, so the caller never sees success with no data.
            if (!response.containsKey("DETAILS_LIST")) {
                int responseCode = q1_2.a("BillingClient", response);
                String debugMessage = q1_2.d("BillingClient", response);
                if (responseCode != 0) {
                    result = client.productDetailsFailure(BillingResultConstants.create(responseCode, debugMessage), 23,
                            text.Messages.append("getSkuDetails() failed for queryProductDetailsAsync. Response code: ", responseCode), null);
                } else {
                    result = client.productDetailsFailure(BillingResultConstants.create(6, debugMessage), 45,
                            "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.",
                            null);
                }
                break;
            }
            ArrayList<String> details = response.getStringArrayList("DETAILS_LIST");
            if (details == null) {
                result = client.productDetailsFailure(BillingResultConstants.EMPTY_RESPONSE, 46, "queryProductDetailsAsync got null response list", null);
                break;
            }
            // One malformed JSON entry ends the whole query through break batches. The remaining
            // entries and any later batches are skipped.
            for (int i = 0; i < details.size(); i++) {
                String json = details.get(i);
                ParsedProductDetails productDetails;
                try {
                    productDetails = new ParsedProductDetails(json);
                } catch (JSONException e) {
                    result = client.productDetailsFailure(BillingResultConstants.create(6, "Error trying to decode SkuDetails."), 47,
                            "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                    break batches;
                }
                q1_2.e("BillingClient", "Got product details: ".concat(productDetails.toString()));
                detailsList.add(productDetails);
            }
            start = next;
        }
        // The callback is invoked once, after the loop, with either the combined success list or
        // the failure.
        BillingResult outcome = BillingResultConstants.create(result.responseCode, result.debugMessage);
        List resultDetails = result.productDetails;
        ((ProductDetailsResponseListener) payload).onProductDetailsResponse(outcome, resultDetails);
    }

    @Override
    public final Object call() throws hp0, InterruptedException, ExecutionException {
        switch (taskType) {
            case 0:
                consumePurchase();
                return null;
            case 1:
                queryProductDetails();
                return null;
            case 2:
                {
                    // Case 2 queries purchases owned for the item type in extra, following
                    // continuation tokens page by page. Purchases from all pages go into one list.
                    // The loop ends on a null or empty token, or on the first failure.
                    BillingClientCore client = (BillingClientCore) target;
                    String productType = (String) extra;
                    q1_2.e("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(productType)));
                    ArrayList purchases = new ArrayList<>();
                    boolean extraParamsSupported = client.extraParamsSupported;
                    boolean apiVersion19Supported = client.apiVersion19Supported;
                    PendingPurchasesSettings settings = client.pendingPurchasesSettings;
                    boolean inAppEnabled = settings.inAppEnabled;
                    boolean subscriptionsEnabled = settings.subscriptionsEnabled;
                    Long clientTimestamp = client.clientTimestamp;
                    String version = client.libraryVersion;
                    long timestamp = clientTimestamp;
                    Bundle bundle = new Bundle();
                    // The bundle is built once and reused for every page; only the continuation
                    // token changes between requests.
                    q1_2.b(bundle, version, timestamp);
                    if (extraParamsSupported && inAppEnabled) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }
                    if (apiVersion19Supported && subscriptionsEnabled) {
                        bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                    }
                    String continuationToken = null;
                    PurchasesQueryResult result;
                    pages: while (true) {
                        Bundle response;
                        try {
                            t5_2 service;
                            synchronized (client.serviceLock) {
                                service = client.service;
                            }
                            if (service == null) {
                                result = client.purchasesFailure(BillingResultConstants.DISCONNECTED, 119, "Service has been reset to null", null);
                                break;
                            }
                            // With extra params, version 19 is used when supported, otherwise 9.
                            // Without extra params, Q1 is called and the bundle with the
                            // pending-purchase flags is not sent.
                            if (client.extraParamsSupported) {
                                int apiVersion = client.apiVersion19Supported ? 19 : 9;
                                String packageName = client.context.getPackageName();
                                response = ((r5_2) service).R1(apiVersion, packageName, productType, continuationToken, bundle);
                            } else {
                                String packageName = client.context.getPackageName();
                                response = ((r5_2) service).Q1(packageName, productType, continuationToken);
                            }
                        } catch (DeadObjectException e) {
                            result = client.purchasesFailure(BillingResultConstants.DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                            break;
                        } catch (Exception e) {
                            result = client.purchasesFailure(BillingResultConstants.INTERNAL_ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                            break;
                        }
                        BillingResult internalError = BillingResultConstants.INTERNAL_ERROR;
                        common.CodedResult validation;
                        // Validation checks only that the bundle is present, its response code is
                        // 0, and the three lists exist and are non-null. Each failure has its own
                        // code: 54 for a null bundle, 23 for a non-zero response, 55 for missing
                        // keys, and 56 to 58 for each null list.
                        if (response == null) {
                            q1_2.f("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                            validation = new common.CodedResult(internalError, 54, 3);
                        } else {
                            int responseCode = q1_2.a("BillingClient", response);
                            String debugMessage = q1_2.d("BillingClient", response);
                            BillingResult.Builder builder = BillingResult.newBuilder();
                            builder.responseCode = responseCode;
                            builder.debugMessage = debugMessage;
                            BillingResult outcome = builder.build();
                            if (responseCode != 0) {
                                q1_2.f("BillingClient",
                                        String.format("%s failed. Response code: %s", "getPurchase()",
                                        Integer.valueOf(responseCode)));
                                validation = new common.CodedResult(outcome, 23, 3);
                            } else if (response.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                    && response.containsKey("INAPP_PURCHASE_DATA_LIST")
                                    && response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                if (itemList == null) {
                                    q1_2.f("BillingClient",
                                            String.format("Bundle returned from %s contains null SKUs list.",
                                            "getPurchase()"));
                                    validation = new common.CodedResult(internalError, 56, 3);
                                } else if (dataList == null) {
                                    q1_2.f("BillingClient",
                                            String.format("Bundle returned from %s contains null purchases list.",
                                            "getPurchase()"));
                                    validation = new common.CodedResult(internalError, 57, 3);
                                } else if (signatureList == null) {
                                    q1_2.f("BillingClient",
                                            String.format("Bundle returned from %s contains null signatures list.",
                                            "getPurchase()"));
                                    validation = new common.CodedResult(internalError, 58, 3);
                                } else {
                                    BillingResult ok = BillingResultConstants.OK;
                                    validation = new common.CodedResult(ok, 1, 3);
                                }
                            } else {
                                q1_2.f("BillingClient",
                                        String.format("Bundle returned from %s doesn't contain required fields.",
                                        "getPurchase()"));
                                validation = new common.CodedResult(internalError, 55, 3);
                            }
                        }
                        BillingResult validationOutcome = (BillingResult) validation.value;
                        // This compares by reference, so success must be signalled with the
                        // BillingResultConstants.OK instance itself. An equal but separate outcome
                        // would be treated as a failure.
                        if (validationOutcome != BillingResultConstants.OK) {
                            result = client.purchasesFailure(validationOutcome, validation.code, "Purchase bundle invalid", null);
                            break;
                        }
                        ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        boolean emptyToken = false;
                        // The item and signature lists are read at the same index as the data
                        // list, so the three are treated as parallel lists of equal length.
                        for (int i = 0; i < dataList.size(); i++) {
                            String purchaseData = dataList.get(i);
                            String signature = signatureList.get(i);
                            q1_2.e("BillingClient",
                                    "Sku is owned: ".concat(String.valueOf((String) itemList.get(i))));
                            Purchase purchase;
                            try {
                                purchase = new Purchase(purchaseData, signature);
                            } catch (JSONException e) {
                                result = client.purchasesFailure(BillingResultConstants.INTERNAL_ERROR, 51, "Got an exception trying to decode the purchase!", e);
                                break pages;
                            }
                            // A purchase with an empty token is still kept in the result. The
                            // event is logged once per page, however many such purchases the page
                            // holds.
                            if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                                q1_2.f("BillingClient", "BUG: empty/null token!");
                                emptyToken = true;
                            }
                            purchases.add(purchase);
                        }
                        if (emptyToken) {
                            client.logEvent(26, 9, BillingResultConstants.INTERNAL_ERROR);
                        }
                        continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                        q1_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                        // A null or empty continuation token ends paging with OK and every
                        // purchase collected so far.
                        if (TextUtils.isEmpty(continuationToken)) {
                            result = new PurchasesQueryResult(BillingResultConstants.OK, purchases, 13);
                            break;
                        }
                    }
                    // A failure result may carry no list; the callback then receives n0_2.H
                    // instead of null.
                    List resultPurchases = result.purchases;
                    if (resultPurchases != null) {
                        ((PurchasesResponseListener) payload).onQueryPurchasesResponse(result.billingResult, resultPurchases);
                    } else {
                        PurchasesResponseListener callback = (PurchasesResponseListener) payload;
                        BillingResult outcome = result.billingResult;
                        com.google.android.gms.internal.play_billing.u_2 emptyList = com.google.android.gms.internal.play_billing.x_2.E;
                        callback.onQueryPurchasesResponse(outcome, n0_2.H);
                    }
                    return null;
                }
            case 3:
                // Case 3 returns whatever launchFlow returns, unchanged.
                return ((BillingClient) target).launchBillingFlow((Activity) extra, (BillingFlowParams) payload);
            case 4:
                {
                    // Case 4 returns the bundle instead of calling back. Failures are encoded into
                    // a bundle from an outcome and a code: 119 for a null service, 5 for
                    // exceptions. Exceptions also add their description under
                    // ADDITIONAL_LOG_DETAILS.
                    BillingClientCore client = (BillingClientCore) target;
                    String first = (String) extra;
                    String second = (String) payload;
                    BaseBundle bundle;
                    try {
                        t5_2 service;
                        synchronized (client.serviceLock) {
                            service = client.service;
                        }
                        if (service == null) {
                            bundle = q1_2.h(BillingResultConstants.DISCONNECTED, 119);
                        } else {
                            String packageName = client.context.getPackageName();
                            bundle = ((r5_2) service).O1(packageName, first, second);
                        }
                    } catch (DeadObjectException e) {
                        BillingResult disconnected = BillingResultConstants.DISCONNECTED;
                        String details = ExceptionDetails.describe(e);
                        bundle = q1_2.h(disconnected, 5);
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    } catch (Exception e) {
                        BillingResult internalError = BillingResultConstants.INTERNAL_ERROR;
                        String details = ExceptionDetails.describe(e);
                        bundle = q1_2.h(internalError, 5);
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                    return bundle;
                }
            case 5:
                {
                    // Case 5 sends only failures that happen before a response through
                    // reportAcknowledgeFailure: 119 for a null service, 28 for exceptions. A
                    // returned bundle that carries an error code still goes to onAcknowledgePurchaseResponse with
                    // that code.
                    BillingClientCore client = (BillingClientCore) target;
                    AcknowledgePurchaseResponseListener callback = (AcknowledgePurchaseResponseListener) extra;
                    AcknowledgePurchaseParams acknowledgeParams = (AcknowledgePurchaseParams) payload;
                    Bundle bundle;
                    try {
                        t5_2 service;
                        synchronized (client.serviceLock) {
                            service = client.service;
                        }
                        if (service == null) {
                            client.reportAcknowledgeFailure(callback, BillingResultConstants.DISCONNECTED, 119, null);
                            return null;
                        }
                        String packageName = client.context.getPackageName();
                        String purchaseToken = acknowledgeParams.purchaseToken;
                        String version = client.libraryVersion;
                        long timestamp = client.clientTimestamp;
                        Bundle extraParams = new Bundle();
                        q1_2.b(extraParams, version, timestamp);
                        bundle = ((r5_2) service).M1(packageName, purchaseToken, extraParams);
                    } catch (DeadObjectException e) {
                        client.reportAcknowledgeFailure(callback, BillingResultConstants.DISCONNECTED, 28, e);
                        return null;
                    } catch (Exception e) {
                        client.reportAcknowledgeFailure(callback, BillingResultConstants.INTERNAL_ERROR, 28, e);
                        return null;
                    }
                    BillingResult outcome = BillingResultConstants.create(q1_2.a("BillingClient", bundle), q1_2.d("BillingClient", bundle));
                    ((AcknowledgePurchaseResponseListener) callback).onAcknowledgePurchaseResponse(outcome);
                    return null;
                }
            case 6:
                {
                    x70 source = (x70) target;
                    Future bundleFuture = (concurrent.ResultFuture) extra;
                    Bundle extras = (Bundle) payload;
                    // Blocks until the futures complete. An ExecutionException or
                    // InterruptedException from get() propagates out of call().
                    Bundle bundle = (Bundle) bundleFuture.get();
                    String value = (String) ((concurrent.ResultFuture) source.g.zzb()).get();
                    ji flagQ6 = si.Q6;
                    // source.j.zzS() is evaluated only when flag Q6 is on, because &&
                    // short-circuits.
                    boolean enabled = (Boolean) zzbe.zzc().a(flagQ6) && source.j.zzS();
                    String h = source.h;
                    PackageInfo packageInfo = source.f;
                    List list = source.e;
                    String d = source.d;
                    ApplicationInfo applicationInfo = source.c;
                    VersionInfoParcel versionInfo = source.b;
                    ry0 config = source.k;
                    ji flagG3 = si.g3;
                    String pattern = (String) zzbe.zzc().a(flagG3);
                    // String.matches needs all of config.f to match the pattern from flag g3, not
                    // just part of it. An invalid pattern throws PatternSyntaxException.
                    boolean matches = config.f.matches(pattern);
                    return new bv(bundle, versionInfo, applicationInfo, d, list, packageInfo, value, h, null, null, enabled, matches, extras);
                }
            case 7:
                {
                    od0 ad = new od0();
                    JSONObject json = (JSONObject) payload;
                    // A missing template_id gives -1, which passes the check below only if
                    // config.g contains "-1".
                    int templateId = json.optInt("template_id", -1);
                    synchronized (ad) {
                        ad.a = templateId;
                    }
                    String customTemplateId = json.optString("custom_template_id");
                    synchronized (ad) {
                        ad.u = customTemplateId;
                    }
                    JSONObject omidSettings = json.optJSONObject("omid_settings");
                    String omidPartnerName = omidSettings != null ? omidSettings.optString("omid_partner_name") : null;
                    my0 transaction = (my0) target;
                    synchronized (ad) {
                        ad.y = omidPartnerName;
                    }
                    ry0 config = (ry0) transaction.a.E;
                    String templateIdText = Integer.toString(ad.g());
                    // The template id is compared as decimal text; for example, 3 must appear in
                    // config.g as "3". A missing id throws hp0 out of call().
                    if (!config.g.contains(templateIdText)) {
                        String message = text.Messages.append("Invalid template ID: ", ad.g());
                        throw new hp0(1, message);
                    }
                    // Template id 3 also needs a custom template id, and config.h must list it.
                    if (ad.g() == 3) {
                        if (ad.a() == null) {
                            throw new hp0(1, "No custom template id for custom template ad response.");
                        }
                        if (!config.h.contains(ad.a())) {
                            throw new hp0(1, "Unexpected custom template id in the response.");
                        }
                    }
                    hy0 response = (hy0) extra;
                    // A missing rating is stored as -1.0.
                    double rating = json.optDouble("rating", -1.0);
                    synchronized (ad) {
                        ad.r = rating;
                    }
                    String headline = json.optString("headline", null);
                    if (response.M) {
                        zzu.zzp();
                        headline = com.google.android.material.motion.b_2.y(zzt.zzy(), " : ", headline);
                    }
                    // Text fields missing from json are passed as null.
                    ad.d("headline", headline);
                    ad.d("body", json.optString("body", null));
                    ad.d("call_to_action", json.optString("call_to_action", null));
                    ad.d("store", json.optString("store", null));
                    ad.d("price", json.optString("price", null));
                    ad.d("advertiser", json.optString("advertiser", null));
                    return ad;
                }
            case 8:
                {
                    // Waits on target before payload, so a failure in the target future surfaces
                    // first. The timing values are written only when flag f2 is on and the request
                    // carries a bundle P.
                    cv dictionary = (cv) ((concurrent.ResultFuture) target).get();
                    ji flagF2 = si.f2;
                    if ((Boolean) zzbe.zzc().a(flagF2)) {
                        bv request = (bv) extra;
                        BaseBundle bundle = request.P;
                        if (bundle != null) {
                            bundle.putLong("get-ad-dictionary-sdkcore-start", dictionary.j);
                            request.P.putLong("get-ad-dictionary-sdkcore-end", dictionary.k);
                        }
                    }
                    JSONObject json = (JSONObject) ((concurrent.ResultFuture) payload).get();
                    return new wl0(json, dictionary);
                }
            case 9:
                {
                    // Case 9 builds the provider graph anew on every call; nothing here is cached
                    // between calls.
                    co0 loader = (co0) target;
                    my0 transaction = (my0) extra;
                    hy0 response = (hy0) payload;
                    bs adContext = new bs(transaction, response, null);
                    mm configuration = ((ry0) transaction.a.E).a();
                    com.google.android.gms.internal.ads.AdLoaderTask loaderTask = new com.google.android.gms.internal.ads.AdLoaderTask(loader, transaction, response, 23, 0);
                    com.google.android.gms.internal.ads.a0_2 wrapper = new com.google.android.gms.internal.ads.a0_2(21,
                            configuration, loaderTask);
                    b30 component = (b30) loader.a;
                    u20 parentComponent = component.d;
                    b70 b70Module = new b70(adContext);
                    y60 y60Module = new y60(adContext);
                    int unusedCount = uq1.c;
                    List emptyFirst = Collections.emptyList();
                    ArrayList firstSet = new ArrayList<>(2);
                    b30 root = component.e;
                    vh0 vhValue = root.X;
                    ((List) firstSet).add(vhValue);
                    vz0 vzValue = root.Y;
                    ((List) firstSet).add(vzValue);
                    List firstIndividual = (List) emptyFirst;
                    List firstCollections = (List) firstSet;
                    tq1 firstProvider = com.google.android.material.motion.b_2.f(new uq1(firstIndividual, firstCollections), 2);
                    ArrayList secondIndividualSet = new ArrayList<>(4);
                    ArrayList secondCollectionSet = new ArrayList<>(4);
                    tq1 p0 = root.p0;
                    ((List) secondIndividualSet).add(p0);
                    tq1 q0 = root.q0;
                    ((List) secondCollectionSet).add(q0);
                    tq1 r0 = root.r0;
                    ((List) secondIndividualSet).add(r0);
                    tq1 s0 = root.s0;
                    ((List) secondIndividualSet).add(s0);
                    va0 vaValue = root.C0;
                    ((List) secondCollectionSet).add(vaValue);
                    wa0 waValue = root.D0;
                    ((List) secondCollectionSet).add(waValue);
                    wa0 waValue2 = root.E0;
                    ((List) secondCollectionSet).add(waValue2);
                    tq1 t0 = root.t0;
                    ((List) secondIndividualSet).add(t0);
                    List secondIndividual = (List) secondIndividualSet;
                    List secondCollections = (List) secondCollectionSet;
                    tq1 secondProvider = com.google.android.material.motion.b_2.f(new uq1(secondIndividual, secondCollections), 4);
                    z60 z60Module = new z60(adContext);
                    a70 a70Module = new a70(adContext);
                    tq1 rProvider = root.R;
                    tq1 oProvider = root.o;
                    l80 l80Module = new l80(y60Module, z60Module, rProvider, a70Module, oProvider);
                    tq1 singletonProvider = oq1.b(ul1.p0);
                    ArrayList thirdIndividualSet = new ArrayList<>(1);
                    ArrayList thirdCollectionSet = new ArrayList<>(1);
                    wa0 waValue3 = root.G0;
                    ((List) thirdCollectionSet).add(waValue3);
                    vh0 vhValue2 = root.H0;
                    ((List) thirdIndividualSet).add(vhValue2);
                    List thirdIndividual = (List) thirdIndividualSet;
                    List thirdCollections = (List) thirdCollectionSet;
                    uq1 thirdFactory = new uq1(thirdIndividual, thirdCollections);
                    j90 j90Module = new j90(thirdFactory);
                    List emptyFourth = Collections.emptyList();
                    ArrayList fourthSet = new ArrayList<>(1);
                    xa0 m0 = root.m0;
                    ((List) fourthSet).add(m0);
                    List fourthIndividual = (List) emptyFourth;
                    List fourthCollections = (List) fourthSet;
                    tq1 fourthProvider = com.google.android.material.motion.b_2.f(new uq1(fourthIndividual, fourthCollections), 14);
                    ab0 abValue = root.F0;
                    n70 n70Module = new n70(b70Module, y60Module, firstProvider, secondProvider, abValue, l80Module, singletonProvider, j90Module, fourthProvider);
                    g60 g60Module = new g60(wrapper);
                    f60 f60Module = new f60(wrapper);
                    tq1 parentProvider = parentComponent.d;
                    // adLoader is passed to uz0.S0 before it is returned.
                    e60 adLoader = (e60) oq1.b(new b50(n70Module, g60Module, f60Module, parentProvider, 2)).zzb();
                    uz0.S0(adLoader);
                    return adLoader;
                }
            case 10:
                {
                    // Case 10 never returns normally. The engine is started and the checks run
                    // first, so a failing check throws before the IllegalStateException would.
                    AnalyticsServiceStub stub = (AnalyticsServiceStub) payload;
                    stub.engine.ensureStarted();
                    EngineComponent component = stub.engine.engineComponent;
                    AnalyticsEngine.requireInitialized(component);
                    component.checkOnWorkerThread();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            default:
                {
                    // The default case returns the app's trigger URIs in rowid order, after first
                    // pruning old ones when the options ask for it. With the flag off or a null
                    // appId, it returns an empty list without touching the database.
                    AnalyticsServiceStub stub = (AnalyticsServiceStub) payload;
                    stub.engine.ensureStarted();
                    AnalyticsEngine engine = stub.engine;
                    AppInfoParcel appInfo = (AppInfoParcel) target;
                    BaseBundle options = (Bundle) extra;
                    engine.scheduler().checkOnWorkerThread();
                    ga_2.a();
                    List list;
                    if (engine.config().isEnabled(appInfo.appId, analytics.AnalyticsFlags.TRIGGER_URIS)) {
                        String appId = appInfo.appId;
                        if (appId != null) {
                            // Pruning needs both arrays, with equal lengths. Mismatched lengths
                            // are logged and pruning is skipped, but the query below still runs. A
                            // missing uriSources array skips pruning silently.
                            if (options != null) {
                                int[] uriSources = options.getIntArray("uriSources");
                                long[] uriTimestamps = options.getLongArray("uriTimestamps");
                                if (uriSources != null) {
                                    if (uriTimestamps != null && uriTimestamps.length == uriSources.length) {
                                        // Each pair deletes that source's rows up to and including
                                        // its timestamp. Example: sources [1, 2] with timestamps
                                        // [100, 250] remove source 1 rows at or before 100 and
                                        // source 2 rows at or before 250.
                                        for (int i = 0; i < uriSources.length; i++) {
                                            analytics.AnalyticsDatabase database = engine.database;
                                            AnalyticsEngine.requireInitialized(database);
                                            int uriSource = uriSources[i];
                                            long uriTimestamp = uriTimestamps[i];
                                            checks.Require.notEmpty(appId);
                                            database.checkOnWorkerThread();
                                            database.checkReady();
                                            try {
                                                int deleted = database.getWritableDatabase()
                                                        .delete("trigger_uris",
                                                        "app_id=? and source=? and timestamp_millis<=?",
                                                        new String[]{appId, String.valueOf(uriSource), String.valueOf(uriTimestamp)});
                                                database.logger().verbose
                                                        .logFormat("Pruned " + deleted
                                                        + " trigger URIs. appId, source, timestamp", appId, uriSource, uriTimestamp);
                                            } catch (SQLiteException e) {
                                                // A failed delete is only logged. The loop moves on
                                                // to the next pair, and the query below still runs.
                                                AnalyticsLogger logger = database.logger();
                                                analytics.SafeAppId safeAppId = AnalyticsLogger.safeAppId(appId);
                                                logger.error.logValues(safeAppId, e, "Error pruning trigger URIs. appId");
                                            }
                                        }
                                    } else {
                                        engine.logger().error.log("Uri sources and timestamps do not match");
                                    }
                                }
                            }
                            analytics.AnalyticsDatabase database = engine.database;
                            AnalyticsEngine.requireInitialized(database);
                            checks.Require.notEmpty(appId);
                            database.checkOnWorkerThread();
                            database.checkReady();
                            ArrayList entries = new ArrayList<>();
                            list = entries;
                            Cursor cursor = null;
                            try {
                                cursor = database.getWritableDatabase()
                                        .query("trigger_uris",
                                        new String[]{"trigger_uri", "timestamp_millis", "source"},
                                        "app_id=?", new String[]{appId}, null, null, "rowid", null);
                                if (cursor.moveToFirst()) {
                                    do {
                                        String uri = cursor.getString(0);
                                        // A null trigger_uri column becomes "" so every entry
                                        // carries a string.
                                        if (uri == null) {
                                            uri = "";
                                        }
                                        long timestamp = cursor.getLong(1);
                                        int source = cursor.getInt(2);
                                        entries.add(new TriggerUriEntry(source, timestamp, uri));
                                    } while (cursor.moveToNext());
                                }
                            } catch (SQLiteException e) {
                                // A query error yields an empty list, dropping any rows already
                                // read before the error.
                                database.logger().error.logValues(AnalyticsLogger.safeAppId(appId), e, "Error querying trigger uris. appId");
                                list = Collections.emptyList();
                            } finally {
                                // The cursor is closed on both success and error. It stays null if
                                // query itself throws.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            return list;
                        }
                    }
                    list = new ArrayList<>();
                    return list;
                }
        }
    }
}
