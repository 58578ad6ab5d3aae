/*
 * Runs one of several unrelated background jobs, chosen by taskType when call() is invoked. The
 * jobs are Play Billing service calls (consume, product details, owned purchases, launch flow, a
 * raw bundle query, acknowledge), ad-loading steps (an ad request parcel, a parsed native ad, a
 * combined server response, an assembled native ad loader) and reading trigger URIs from the
 * analytics database. The three Object fields are untyped slots that each case casts as it needs,
 * so constructor arguments must match the chosen case or call() throws ClassCastException. The
 * billing cases copy client.service under client.serviceLock, call the remote service on that
 * copy, and turn a null service, a DeadObjectException or any other exception into DISCONNECTED or
 * INTERNAL_ERROR results. Cases 0, 1, 2 and 5 report through a listener and return null, cases 3,
 * 4 and 6 to 9 return their result, case 10 always throws, and the default case returns a list.
 */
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
import com.google.android.gms.ads.internal.client.FlagStore;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.AdUtilities;
import com.google.android.gms.ads.internal.AdServiceHub;
import com.google.android.gms.internal.ads.ThirdAdContextModule;
import com.google.android.gms.internal.ads.LoaderRootProvider;
import com.google.android.gms.internal.ads.AdComponent;
import com.google.android.gms.internal.ads.AdLoaderFactory;
import com.google.android.gms.internal.ads.LoaderAdContextModule;
import com.google.android.gms.internal.ads.AdContext;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.NativeAdLoaderSource;
import com.google.android.gms.internal.ads.AdDictionary;
import com.google.android.gms.internal.ads.InternalAdLoader;
import com.google.android.gms.internal.ads.LoaderTaskModuleB;
import com.google.android.gms.internal.ads.LoaderTaskModuleA;
import com.google.android.gms.internal.ads.AdLoadException;
import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.ListenerSetModule;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.CompositeAdContextModule;
import com.google.android.gms.internal.ads.LoaderConfiguration;
import com.google.android.gms.internal.ads.AdTransaction;
import com.google.android.gms.internal.ads.AdLoaderModule;
import com.google.android.gms.internal.ads.InternalNativeAd;
import com.google.android.gms.internal.ads.CachingProvider;
import com.google.android.gms.internal.ads.AdUnitConfig;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.Provider;
import com.google.android.gms.internal.ads.ParentAdComponent;
import com.google.android.gms.internal.ads.EmptyListProvider;
import com.google.android.gms.internal.ads.SetProvider;
import com.google.android.gms.internal.ads.FactoryChecks;
import com.google.android.gms.internal.ads.SecondSetContributionProvider;
import com.google.android.gms.internal.ads.SetContributionProvider;
import com.google.android.gms.internal.ads.SetContributionProviderB;
import com.google.android.gms.internal.ads.SetCollectionProvider;
import com.google.android.gms.internal.ads.AdServerResponse;
import com.google.android.gms.internal.ads.TaggedPair;
import com.google.android.gms.internal.ads.AdRequestSource;
import com.google.android.gms.internal.ads.FourthSetContributionProvider;
import com.google.android.gms.internal.ads.SharedAdContextModule;
import com.google.android.gms.internal.ads.SecondAdContextModule;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.FeatureSwitch;
import com.google.android.gms.internal.play_billing.RegularImmutableList;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.InAppBillingServiceProxy;
import com.google.android.gms.internal.play_billing.IInAppBillingService;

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
 * Implemented as a raw Callable, so call() returns a plain Object whose real type depends on
 * taskType: null, a BillingResult-style value from launchBillingFlow, a Bundle, an
 * AdRequestParcel, an InternalNativeAd, an AdServerResponse, an InternalAdLoader or a List.
 * Callers must cast the result to match the taskType they built the task with.
 */
public final class BillingTask implements Callable {
    /**
     * Second argument slot. Depending on taskType it holds ConsumeParams (0),
     * QueryProductDetailsParams (1), a product type String (2), an Activity (3), the first query
     * String (4), the acknowledge listener (5), a Future of a Bundle (6), an AdResponse (7), an
     * AdRequestParcel (8), an AdTransaction (9) or an options Bundle (default).
     */
    public final Object extra;
    /**
     * Third argument slot. It holds the response listener for cases 0, 1 and 2, BillingFlowParams
     * (3), the second query String (4), AcknowledgePurchaseParams (5), an extras Bundle (6), the
     * ad JSONObject (7), a Future of a JSONObject (8), an AdResponse (9), and the
     * AnalyticsServiceStub for case 10 and the default case.
     */
    public final Object payload;
    /**
     * Selects the switch case in call(); values 0 to 10 have their own case and any other value,
     * negative ones included, runs the default trigger-URI job.
     */
    public final int taskType;
    /**
     * First argument slot. It holds BillingClientCore for cases 0, 1, 2, 4 and 5, a BillingClient
     * (3), an AdRequestSource (6), an AdTransaction (7), a Future of an AdDictionary (8), a
     * NativeAdLoaderSource (9) and an AppInfoParcel (default); case 10 ignores it.
     */
    public final Object target;

    /**
     * Fixes taskType to 7, and the argument order lines up with the casts in case 7: the
     * transaction becomes target, the response extra and the JSON payload.
     */
    public BillingTask(AdTransaction transaction, AdResponse response, JSONObject json) {
        taskType = 7;
        target = transaction;
        extra = response;
        payload = json;
    }

    /**
     * General-purpose constructor with no type checks; a mismatch between the objects given here
     * and the casts of the chosen case shows up only later, as a ClassCastException thrown from
     * call().
     */
    public BillingTask(Object target, Object extra, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Puts the analytics stub in payload, where case 10 and the default case read it; the default
     * case casts target to AppInfoParcel and extra to Bundle, so those are the types it needs.
     */
    public BillingTask(AnalyticsServiceStub payload, AbstractSafeParcelable target, Object extra, int taskType) {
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
        // All three slots are cast before the try, so a wrong argument type throws
        // ClassCastException out of call() instead of being reported through the listener.
        BillingClientCore client = (BillingClientCore) target;
        ConsumeParams consumeParams = (ConsumeParams) extra;
        ConsumeResponseListener callback = (ConsumeResponseListener) payload;
        // The token is read before the try so every catch block can hand the same token to
        // reportConsumeFailure; a null consumeParams would throw here, outside the try.
        String token = consumeParams.purchaseToken;
        try {
            BillingHelper.logVerbose("BillingClient", "Consuming purchase with token: " + token);
            IInAppBillingService service;
            // The lock is held only long enough to copy the field; the remote call then uses this
            // local copy, so a later reset of client.service cannot make it null mid-call, and a
            // binder that has died surfaces as DeadObjectException instead.
            synchronized (client.serviceLock) {
                service = client.service;
            }
            if (service == null) {
                client.reportConsumeFailure(callback, token, BillingResultConstants.DISCONNECTED, 119, "Service has been reset to null.", null);
            } else {
                int responseCode;
                String debugMessage;
                // The extra-params path gets a Bundle carrying RESPONSE_CODE and a debug message;
                // the other path writes a raw transaction and can only read a bare int code back.
                if (client.extraParamsSupported) {
                    String packageName = client.context.getPackageName();
                    boolean extraParams = client.extraParamsSupported;
                    String version = client.libraryVersion;
                    long timestamp = client.clientTimestamp;
                    Bundle bundle = new Bundle();
                    // Inside this branch extraParams is already true, so the library version and
                    // client timestamp are always added to the bundle sent with the consume call.
                    if (extraParams) {
                        BillingHelper.putVersionAndTimestamp(bundle, version, timestamp);
                    }
                    Bundle response = ((InAppBillingServiceProxy) service).consumePurchaseExtraParams(packageName, token, bundle);
                    responseCode = response.getInt("RESPONSE_CODE");
                    debugMessage = BillingHelper.getDebugMessageFromBundle("BillingClient", response);
                } else {
                    String packageName = client.context.getPackageName();
                    // The fallback builds the request parcel by hand: an int 3, the package name
                    // and the token, sent as transaction 5; the first int of the reply is taken as
                    // the response code, and the reply is recycled once that int is read.
                    binder.BaseProxy proxy = (InAppBillingServiceProxy) service;
                    Parcel data = proxy.obtainParcel();
                    data.writeInt(3);
                    data.writeString(packageName);
                    data.writeString(token);
                    Parcel reply = proxy.transact(5, data);
                    responseCode = reply.readInt();
                    reply.recycle();
                    // The raw reply carries no message, so an empty debug message goes into the
                    // result.
                    debugMessage = "";
                }
                // Only code 0 counts as a consume; any other code, for example 8, reaches
                // reportConsumeFailure with an outcome that still holds 8 and the fixed code 23,
                // so the listener sees the service's own response code.
                BillingResult outcome = BillingResultConstants.create(responseCode, debugMessage);
                if (responseCode == 0) {
                    BillingHelper.logVerbose("BillingClient", "Successfully consumed purchase.");
                    ((ConsumeResponseListener) callback).onConsumeResponse(outcome, token);
                } else {
                    client.reportConsumeFailure(callback, token, outcome, 23, "Error consuming purchase with token. Response code: " + responseCode, null);
                }
            }
        } catch (DeadObjectException e) {
            // DeadObjectException is a subclass of Exception and must be caught first; it maps to
            // DISCONNECTED, while every other exception maps to INTERNAL_ERROR, both tagged 29 and
            // passed along with the exception.
            client.reportConsumeFailure(callback, token, BillingResultConstants.DISCONNECTED, 29, "Error consuming purchase!", e);
        } catch (Exception e) {
            client.reportConsumeFailure(callback, token, BillingResultConstants.INTERNAL_ERROR, 29, "Error consuming purchase!", e);
        }
    }

    /**
     * Walks the product list in batches, calls getSkuDetailsExtraParams for each, and appends
     * every parsed ParsedProductDetails to one shared detailsList. Any failure in any batch ends
     * the whole query and the result then comes from productDetailsFailure rather than from
     * detailsList. The listener in payload is called exactly once, after the loop, with either
     * outcome. An empty product list skips the service entirely and reports code 0 with an empty
     * list.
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
            // Batch bounds, traced for 45 products: start 0 gives end 20, start 20 gives end 40,
            // start 40 gives next 60, which is clamped to end 45; then start becomes 60, which is
            // not below 45, so the loop reports success.
            int next = start + 20;
            int end = next > size ? size : next;
            // The batch is copied out of subList so later work does not depend on the backing
            // product list.
            ArrayList batch = new ArrayList<>(products.subList(start, end));
            ArrayList<String> productIds = new ArrayList<>();
            int batchSize = batch.size();
            for (int i = 0; i < batchSize; i++) {
                productIds.add(((QueryProductDetailsParams.Product) batch.get(i)).productId);
            }
            // This bundle carries the batch's product ids and the library version; the separate
            // extraParams bundle built below carries the version, timestamp and pending-purchase
            // flags.
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("ITEM_ID_LIST", productIds);
            bundle.putString("playBillingLibraryVersion", client.libraryVersion);
            Bundle response;
            try {
                IInAppBillingService service;
                synchronized (client.serviceLock) {
                    service = client.service;
                }
                if (service == null) {
                    result = client.productDetailsFailure(BillingResultConstants.DISCONNECTED, 119, "Service has been reset to null.", null);
                    break;
                }
                // The service API level is 20 when the client supports it and 17 otherwise; it
                // goes as the first argument of getSkuDetailsExtraParams.
                int apiVersion = client.apiVersion20Supported ? 20 : 17;
                String packageName = client.context.getPackageName();
                // Pending purchases for subscriptions are requested only when the client supports
                // API 19 and the caller enabled prepaid plans; both must be true.
                boolean pendingSubscriptions = client.apiVersion19Supported && client.pendingPurchasesParams.prepaidPlansEnabled;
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
                BillingHelper.putVersionAndTimestamp(extraParams, version, timestamp);
                // Pending purchases are always enabled for this query, unlike case 2, where the
                // flag depends on client settings.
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
                    // A first_party product throws here; the generic catch below turns it into an
                    // INTERNAL_ERROR result tagged 43, which stops the whole query, including
                    // batches not yet sent.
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
                // Both bundles are sent together with the API level, package name and product
                // type; the same productType applies to every product in every batch.
                response = ((InAppBillingServiceProxy) service).getSkuDetailsExtraParams(apiVersion, packageName, productType, bundle, extraParams);
            } catch (DeadObjectException e) {
                // Both catch blocks use code 43 and the same message; only the BillingResult
                // differs, DISCONNECTED for a dead binder and INTERNAL_ERROR for anything else.
                result = client.productDetailsFailure(BillingResultConstants.DISCONNECTED, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                break;
            } catch (Exception e) {
                result = client.productDetailsFailure(BillingResultConstants.INTERNAL_ERROR, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                break;
            }
            // A null bundle from the service is reported as EMPTY_RESPONSE tagged 44.
            if (response == null) {
                result = client.productDetailsFailure(BillingResultConstants.EMPTY_RESPONSE, 44, "queryProductDetailsAsync got empty product details response.", null);
                break;
            }
            // A bundle without DETAILS_LIST is always a failure: a nonzero service code is passed
            // through tagged 23, and a code of 0 is replaced by response code 6 tagged 45, because
            // success without a list is treated as malformed.
            if (!response.containsKey("DETAILS_LIST")) {
                int responseCode = BillingHelper.getResponseCodeFromBundle("BillingClient", response);
                String debugMessage = BillingHelper.getDebugMessageFromBundle("BillingClient", response);
                if (responseCode != 0) {
                    result = client.productDetailsFailure(BillingResultConstants.create(responseCode, debugMessage), 23,
                            "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode, null);
                } else {
                    result = client.productDetailsFailure(BillingResultConstants.create(6, debugMessage), 45,
                            "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.",
                            null);
                }
                break;
            }
            ArrayList<String> details = response.getStringArrayList("DETAILS_LIST");
            // The key can be present with a null value; that case is reported separately as
            // EMPTY_RESPONSE tagged 46.
            if (details == null) {
                result = client.productDetailsFailure(BillingResultConstants.EMPTY_RESPONSE, 46, "queryProductDetailsAsync got null response list", null);
                break;
            }
            // Each string is parsed as JSON; one bad entry aborts every batch through the labelled
            // break, and details parsed earlier are not reported.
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
                BillingHelper.logVerbose("BillingClient", "Got product details: ".concat(productDetails.toString()));
                detailsList.add(productDetails);
            }
            // Advancing by next rather than end is equivalent here, since next passes size only on
            // the last batch, and the loop's check then ends it.
            start = next;
        }
        // The final response code and message are copied into a fresh BillingResult for the
        // listener; the list comes from the same result, not straight from detailsList.
        BillingResult outcome = BillingResultConstants.create(result.responseCode, result.debugMessage);
        List resultDetails = result.productDetails;
        ((ProductDetailsResponseListener) payload).onProductDetailsResponse(outcome, resultDetails);
    }

    /**
     * Dispatches on taskType. AdLoadException comes only from case 7, and InterruptedException and
     * ExecutionException come from the Future.get calls in cases 6 and 8; other runtime
     * exceptions, such as a ClassCastException from a slot that does not match its case, also
     * propagate to the caller.
     */
    @Override
    public final Object call() throws AdLoadException, InterruptedException, ExecutionException {
        switch (taskType) {
            case 0:
                consumePurchase();
                return null;
            case 1:
                queryProductDetails();
                return null;
            case 2:
                {
                    // Fetches every owned purchase of the product type in extra, page by page,
                    // following the service's continuation token, and collects every page into one
                    // list before the listener in payload is called once.
                    BillingClientCore client = (BillingClientCore) target;
                    String productType = (String) extra;
                    BillingHelper.logVerbose("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(productType)));
                    ArrayList purchases = new ArrayList<>();
                    boolean extraParamsSupported = client.extraParamsSupported;
                    boolean apiVersion19Supported = client.apiVersion19Supported;
                    PendingPurchasesParams settings = client.pendingPurchasesParams;
                    boolean inAppEnabled = settings.oneTimeProductsEnabled;
                    boolean subscriptionsEnabled = settings.prepaidPlansEnabled;
                    Long clientTimestamp = client.clientTimestamp;
                    String version = client.libraryVersion;
                    long timestamp = clientTimestamp;
                    Bundle bundle = new Bundle();
                    // The request bundle is built once, before the page loop, and reused unchanged
                    // for every page.
                    BillingHelper.putVersionAndTimestamp(bundle, version, timestamp);
                    // Each pending flag needs both the client capability and the caller's setting;
                    // for example, extra params supported but oneTimeProductsEnabled false leaves
                    // enablePendingPurchases out.
                    if (extraParamsSupported && inAppEnabled) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }
                    if (apiVersion19Supported && subscriptionsEnabled) {
                        bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                    }
                    // A null token asks the service for the first page; later iterations pass the
                    // token returned by the previous page.
                    String continuationToken = null;
                    PurchasesQueryResult result;
                    pages: while (true) {
                        Bundle response;
                        try {
                            IInAppBillingService service;
                            synchronized (client.serviceLock) {
                                service = client.service;
                            }
                            if (service == null) {
                                result = client.purchasesFailure(BillingResultConstants.DISCONNECTED, 119, "Service has been reset to null", null);
                                break;
                            }
                            // With extra params, version 19 is used when supported, otherwise 9.
                            // Without extra params, getPurchases is called and the bundle with the
                            // pending-purchase flags is not sent.
                            if (client.extraParamsSupported) {
                                int apiVersion = client.apiVersion19Supported ? 19 : 9;
                                String packageName = client.context.getPackageName();
                                response = ((InAppBillingServiceProxy) service).getPurchasesExtraParams(apiVersion, packageName, productType, continuationToken, bundle);
                            } else {
                                String packageName = client.context.getPackageName();
                                response = ((InAppBillingServiceProxy) service).getPurchases(packageName, productType, continuationToken);
                            }
                        } catch (DeadObjectException e) {
                            result = client.purchasesFailure(BillingResultConstants.DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                            break;
                        } catch (Exception e) {
                            result = client.purchasesFailure(BillingResultConstants.INTERNAL_ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                            break;
                        }
                        // Validation checks in this order: null bundle tagged 54, nonzero response
                        // code tagged 23 and keeping that code, missing keys tagged 55, then null
                        // item, data or signature list tagged 56, 57 or 58; only a bundle passing
                        // all of them yields OK tagged 1.
                        BillingResult internalError = BillingResultConstants.INTERNAL_ERROR;
                        common.CodedResult validation;
                        if (response == null) {
                            BillingHelper.logWarn("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                            validation = new common.CodedResult(internalError, 54, 3);
                        } else {
                            int responseCode = BillingHelper.getResponseCodeFromBundle("BillingClient", response);
                            String debugMessage = BillingHelper.getDebugMessageFromBundle("BillingClient", response);
                            BillingResult.Builder builder = BillingResult.newBuilder();
                            builder.responseCode = responseCode;
                            builder.debugMessage = debugMessage;
                            BillingResult outcome = builder.build();
                            if (responseCode != 0) {
                                BillingHelper.logWarn("BillingClient",
                                        String.format("%s failed. Response code: %s", "getPurchase()",
                                        Integer.valueOf(responseCode)));
                                // The outcome built from the bundle keeps the service's code and
                                // message, so the listener sees, for example, code 7 rather than a
                                // generic error.
                                validation = new common.CodedResult(outcome, 23, 3);
                            } else if (response.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                    && response.containsKey("INAPP_PURCHASE_DATA_LIST")
                                    && response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                if (itemList == null) {
                                    BillingHelper.logWarn("BillingClient",
                                            String.format("Bundle returned from %s contains null SKUs list.",
                                            "getPurchase()"));
                                    validation = new common.CodedResult(internalError, 56, 3);
                                } else if (dataList == null) {
                                    BillingHelper.logWarn("BillingClient",
                                            String.format("Bundle returned from %s contains null purchases list.",
                                            "getPurchase()"));
                                    validation = new common.CodedResult(internalError, 57, 3);
                                } else if (signatureList == null) {
                                    BillingHelper.logWarn("BillingClient",
                                            String.format("Bundle returned from %s contains null signatures list.",
                                            "getPurchase()"));
                                    validation = new common.CodedResult(internalError, 58, 3);
                                } else {
                                    BillingResult ok = BillingResultConstants.OK;
                                    validation = new common.CodedResult(ok, 1, 3);
                                }
                            } else {
                                BillingHelper.logWarn("BillingClient",
                                        String.format("Bundle returned from %s doesn't contain required fields.",
                                        "getPurchase()"));
                                validation = new common.CodedResult(internalError, 55, 3);
                            }
                        }
                        BillingResult validationOutcome = (BillingResult) validation.value;
                        // Compared by identity: only the fully valid branch stores the OK instance
                        // itself, so every other branch, including the one holding the service's
                        // own nonzero code, is reported as a failure.
                        if (validationOutcome != BillingResultConstants.OK) {
                            result = client.purchasesFailure(validationOutcome, validation.code, "Purchase bundle invalid", null);
                            break;
                        }
                        // The lists are read again after validation, which has already ensured
                        // that all three are non-null.
                        ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        boolean emptyToken = false;
                        // dataList drives the loop and the same index is used in the other two
                        // lists, so itemList and signatureList must be at least as long;
                        // validation checks their presence but not their lengths.
                        for (int i = 0; i < dataList.size(); i++) {
                            String purchaseData = dataList.get(i);
                            String signature = signatureList.get(i);
                            BillingHelper.logVerbose("BillingClient",
                                    "Sku is owned: ".concat(String.valueOf((String) itemList.get(i))));
                            Purchase purchase;
                            try {
                                // One purchase that fails to decode aborts every page through the
                                // labelled break, tagged 51, and purchases collected from earlier
                                // pages are not reported.
                                purchase = new Purchase(purchaseData, signature);
                            } catch (JSONException e) {
                                result = client.purchasesFailure(BillingResultConstants.INTERNAL_ERROR, 51, "Got an exception trying to decode the purchase!", e);
                                break pages;
                            }
                            // A purchase with an empty or null token is still added to the result;
                            // it is only logged and flagged.
                            if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                                BillingHelper.logWarn("BillingClient", "BUG: empty/null token!");
                                emptyToken = true;
                            }
                            purchases.add(purchase);
                        }
                        if (emptyToken) {
                            // The event is logged at most once per page, however many empty tokens
                            // that page held.
                            client.logEvent(26, 9, BillingResultConstants.INTERNAL_ERROR);
                        }
                        // Paging example: page one returns two purchases and token "t", page two
                        // returns one purchase and no token, so the listener gets three purchases
                        // with OK tagged 13.
                        continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                        BillingHelper.logVerbose("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                        if (TextUtils.isEmpty(continuationToken)) {
                            result = new PurchasesQueryResult(BillingResultConstants.OK, purchases, 13);
                            break;
                        }
                    }
                    // A failure result may carry no list; the callback then receives
                    // RegularImmutableList.EMPTY instead of null.
                    List resultPurchases = result.purchases;
                    // The success result always carries the accumulated list; only failure results
                    // can reach the branch below.
                    if (resultPurchases != null) {
                        ((PurchasesResponseListener) payload).onQueryPurchasesResponse(result.billingResult, resultPurchases);
                    } else {
                        PurchasesResponseListener callback = (PurchasesResponseListener) payload;
                        BillingResult outcome = result.billingResult;
                        com.google.android.gms.internal.play_billing.ImmutableList emptyList = com.google.android.gms.internal.play_billing.ImmutableLists.EMPTY;
                        callback.onQueryPurchasesResponse(outcome, RegularImmutableList.EMPTY);
                    }
                    return null;
                }
            case 3:
                // Case 3 returns whatever launchBillingFlow returns, unchanged.
                return ((BillingClient) target).launchBillingFlow((Activity) extra, (BillingFlowParams) payload);
            case 4:
                {
                    // Sends the two strings from extra and payload to queryBundle and returns the
                    // Bundle. Failures are never thrown: they come back as a bundle from
                    // buildFailureBundle, tagged 119 for a null service and 5 for exceptions, so
                    // callers must read the response code out of the bundle.
                    BillingClientCore client = (BillingClientCore) target;
                    String first = (String) extra;
                    String second = (String) payload;
                    BaseBundle bundle;
                    try {
                        IInAppBillingService service;
                        synchronized (client.serviceLock) {
                            service = client.service;
                        }
                        if (service == null) {
                            bundle = BillingHelper.buildFailureBundle(BillingResultConstants.DISCONNECTED, 119);
                        } else {
                            String packageName = client.context.getPackageName();
                            bundle = ((InAppBillingServiceProxy) service).queryBundle(packageName, first, second);
                        }
                    } catch (DeadObjectException e) {
                        BillingResult disconnected = BillingResultConstants.DISCONNECTED;
                        String details = ExceptionDetails.describe(e);
                        bundle = BillingHelper.buildFailureBundle(disconnected, 5);
                        // The exception is kept as text under ADDITIONAL_LOG_DETAILS rather than
                        // rethrown, so the caller can still log it.
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    } catch (Exception e) {
                        BillingResult internalError = BillingResultConstants.INTERNAL_ERROR;
                        String details = ExceptionDetails.describe(e);
                        bundle = BillingHelper.buildFailureBundle(internalError, 5);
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
                        IInAppBillingService service;
                        synchronized (client.serviceLock) {
                            service = client.service;
                        }
                        if (service == null) {
                            client.reportAcknowledgeFailure(callback, BillingResultConstants.DISCONNECTED, 119, null);
                            return null;
                        }
                        String packageName = client.context.getPackageName();
                        // Only the purchase token is taken from the params; the library version
                        // and client timestamp travel in the extra-params bundle.
                        String purchaseToken = acknowledgeParams.purchaseToken;
                        String version = client.libraryVersion;
                        long timestamp = client.clientTimestamp;
                        Bundle extraParams = new Bundle();
                        BillingHelper.putVersionAndTimestamp(extraParams, version, timestamp);
                        bundle = ((InAppBillingServiceProxy) service).acknowledgePurchaseExtraParams(packageName, purchaseToken, extraParams);
                    } catch (DeadObjectException e) {
                        client.reportAcknowledgeFailure(callback, BillingResultConstants.DISCONNECTED, 28, e);
                        return null;
                    } catch (Exception e) {
                        client.reportAcknowledgeFailure(callback, BillingResultConstants.INTERNAL_ERROR, 28, e);
                        return null;
                    }
                    // The listener gets whatever code and debug message the service put in the
                    // bundle; this case never checks for code 0 itself, and it returns null on
                    // every path.
                    BillingResult outcome = BillingResultConstants.create(BillingHelper.getResponseCodeFromBundle("BillingClient", bundle), BillingHelper.getDebugMessageFromBundle("BillingClient", bundle));
                    ((AcknowledgePurchaseResponseListener) callback).onAcknowledgePurchaseResponse(outcome);
                    return null;
                }
            case 6:
                {
                    // Builds an AdRequestParcel from the source's stored app and package data plus
                    // the two asynchronously computed values; both futures are awaited on this
                    // thread, in this order, so this case blocks until both finish.
                    AdRequestSource source = (AdRequestSource) target;
                    Future bundleFuture = (Future) extra;
                    Bundle extras = (Bundle) payload;
                    Bundle bundle = (Bundle) bundleFuture.get();
                    // asyncInfoProvider yields a Future that is itself awaited; a failure in it
                    // surfaces as ExecutionException from call().
                    String asyncInfo = (String) ((Future) source.asyncInfoProvider.get()).get();
                    Flag sourceFlagSwitch = Flags.SOURCE_FLAG_ENABLED;
                    // source.utilities.isSourceFlagSet() is evaluated only when SOURCE_FLAG_ENABLED is on,
                    // because && short-circuits.
                    boolean sourceFlag = (Boolean) FlagStore.getInstance().get(sourceFlagSwitch) && source.utilities.isSourceFlagSet();
                    String secondInfo = source.secondInfo;
                    PackageInfo packageInfo = source.packageInfo;
                    List infoList = source.infoList;
                    String firstInfo = source.firstInfo;
                    ApplicationInfo applicationInfo = source.applicationInfo;
                    VersionInfoParcel versionInfo = source.versionInfo;
                    AdUnitConfig config = source.adUnitConfig;
                    Flag patternFlag = Flags.AD_UNIT_PATTERN;
                    // The pattern is read from the flag store on every call, so changing
                    // AD_UNIT_PATTERN affects the next request without rebuilding the source.
                    String pattern = (String) FlagStore.getInstance().get(patternFlag);
                    // String.matches needs all of config.adUnitId to match the pattern from AD_UNIT_PATTERN, not
                    // just part of it. An invalid pattern throws PatternSyntaxException.
                    boolean matches = config.adUnitId.matches(pattern);
                    // Two arguments are passed as null; every other value comes from the source,
                    // the awaited futures or the flag checks above, and the extras Bundle from
                    // payload is passed in last.
                    return new AdRequestParcel(bundle, versionInfo, applicationInfo, firstInfo, infoList, packageInfo, asyncInfo, secondInfo, null, null, sourceFlag, matches, extras);
                }
            case 7:
                {
                    // Builds an InternalNativeAd from the response JSON, checks its template id
                    // against the ad unit configuration, then fills the rating and text assets;
                    // each field write takes the ad's monitor on its own.
                    InternalNativeAd ad = new InternalNativeAd();
                    JSONObject json = (JSONObject) payload;
                    // A missing template_id gives -1, which passes the check below only if
                    // config.templateIds contains "-1".
                    int templateId = json.optInt("template_id", -1);
                    synchronized (ad) {
                        ad.templateId = templateId;
                    }
                    // json.optString returns an empty string, not null, when custom_template_id is
                    // absent.
                    String customTemplateId = json.optString("custom_template_id");
                    synchronized (ad) {
                        ad.customTemplateId = customTemplateId;
                    }
                    JSONObject omidSettings = json.optJSONObject("omid_settings");
                    // omid_partner_name is read only when omid_settings is a JSON object;
                    // otherwise the partner name stays null.
                    String omidPartnerName = omidSettings != null ? omidSettings.optString("omid_partner_name") : null;
                    AdTransaction transaction = (AdTransaction) target;
                    synchronized (ad) {
                        ad.omidPartnerName = omidPartnerName;
                    }
                    AdUnitConfig config = (AdUnitConfig) transaction.request.adUnitConfig;
                    String templateIdText = Integer.toString(ad.getTemplateId());
                    // The template id is compared as decimal text; for example, 3 must appear in
                    // config.templateIds as "3". A missing id throws AdLoadException out of call().
                    if (!config.templateIds.contains(templateIdText)) {
                        String message = "Invalid template ID: " + ad.getTemplateId();
                        throw new AdLoadException(1, message);
                    }
                    // Template id 3 also needs a custom template id, and config.customTemplateIds must list it.
                    if (ad.getTemplateId() == 3) {
                        if (ad.getCustomTemplateId() == null) {
                            throw new AdLoadException(1, "No custom template id for custom template ad response.");
                        }
                        if (!config.customTemplateIds.contains(ad.getCustomTemplateId())) {
                            throw new AdLoadException(1, "Unexpected custom template id in the response.");
                        }
                    }
                    AdResponse response = (AdResponse) extra;
                    // A missing rating becomes -1.0.
                    double rating = json.optDouble("rating", -1.0);
                    synchronized (ad) {
                        ad.starRating = rating;
                    }
                    // A missing headline becomes null; for test ads the test label and " : " are
                    // put in front of it.
                    String headline = json.optString("headline", null);
                    if (response.testAd) {
                        AdServiceHub.utilities();
                        headline = AdUtilities.testAdLabel() + " : " + headline;
                    }
                    // Each text asset is stored under its JSON key name; keys missing from the
                    // JSON store null.
                    ad.setTextAsset("headline", headline);
                    ad.setTextAsset("body", json.optString("body", null));
                    ad.setTextAsset("call_to_action", json.optString("call_to_action", null));
                    ad.setTextAsset("store", json.optString("store", null));
                    ad.setTextAsset("price", json.optString("price", null));
                    ad.setTextAsset("advertiser", json.optString("advertiser", null));
                    return ad;
                }
            case 8:
                {
                    // Waits on target before payload, so a failure in the target future surfaces
                    // first. The timing values are written only when REQUEST_TIMINGS_ENABLED is on and the
                    // request carries an extras bundle.
                    AdDictionary dictionary = (AdDictionary) ((Future) target).get();
                    Flag timingsFlag = Flags.REQUEST_TIMINGS_ENABLED;
                    if ((Boolean) FlagStore.getInstance().get(timingsFlag)) {
                        AdRequestParcel request = (AdRequestParcel) extra;
                        BaseBundle bundle = request.extras;
                        if (bundle != null) {
                            // The start and end timestamps are copied from the dictionary under
                            // two fixed keys, so they can travel with the request extras.
                            bundle.putLong("get-ad-dictionary-sdkcore-start", dictionary.sdkCoreStartTime);
                            request.extras.putLong("get-ad-dictionary-sdkcore-end", dictionary.sdkCoreEndTime);
                        }
                    }
                    // The JSON future is awaited second; the response pairs the parsed JSON with
                    // the dictionary fetched above.
                    JSONObject json = (JSONObject) ((Future) payload).get();
                    return new AdServerResponse(json, dictionary);
                }
            case 9:
                {
                    // Builds a native ad loader for this transaction and response by wiring
                    // providers from the component graph into modules, then asks a freshly built
                    // AdLoaderFactory for the loader; a new factory and module set is made on
                    // every call.
                    NativeAdLoaderSource loaderSource = (NativeAdLoaderSource) target;
                    AdTransaction transaction = (AdTransaction) extra;
                    AdResponse response = (AdResponse) payload;
                    // The context binds the transaction and response that every context module
                    // below reads from; the third argument is null.
                    AdContext adContext = new AdContext(transaction, response, null);
                    LoaderConfiguration configuration = ((AdUnitConfig) transaction.request.adUnitConfig).loaderConfiguration();
                    com.google.android.gms.internal.ads.AdLoaderTask loaderTask = new com.google.android.gms.internal.ads.AdLoaderTask(loaderSource, transaction, response, 23, 0);
                    // One tagged pair holds both the loader configuration and the loader task;
                    // both task modules below receive this same instance.
                    com.google.android.gms.internal.ads.TaggedPair configurationAndTask = new com.google.android.gms.internal.ads.TaggedPair(21,
                            configuration, loaderTask);
                    AdComponent component = (AdComponent) loaderSource.component;
                    ParentAdComponent parentComponent = component.parent;
                    LoaderAdContextModule loaderContextModule = new LoaderAdContextModule(adContext);
                    SharedAdContextModule sharedContextModule = new SharedAdContextModule(adContext);
                    int emptySetSize = SetProvider.EMPTY_SIZE;
                    List emptyFirst = Collections.emptyList();
                    // The first provider set has no individual providers and two collection
                    // providers from root; its capacity of 2 matches the two adds.
                    ArrayList firstSet = new ArrayList<>(2);
                    AdComponent root = component.root;
                    SetContributionProvider firstSetCollectionA = root.firstSetCollectionA;
                    ((List) firstSet).add(firstSetCollectionA);
                    SetContributionProviderB firstSetCollectionB = root.firstSetCollectionB;
                    ((List) firstSet).add(firstSetCollectionB);
                    List firstIndividual = (List) emptyFirst;
                    List firstCollections = (List) firstSet;
                    Provider firstSetProvider = TaggedPair.providerOf(new SetProvider(firstIndividual, firstCollections), 2);
                    // The second set gathers four individual providers and four collection
                    // providers from root, each list sized to hold exactly four.
                    ArrayList secondIndividualSet = new ArrayList<>(4);
                    ArrayList secondCollectionSet = new ArrayList<>(4);
                    Provider secondSetItemA = root.secondSetItemA;
                    ((List) secondIndividualSet).add(secondSetItemA);
                    Provider secondSetCollectionA = root.secondSetCollectionA;
                    ((List) secondCollectionSet).add(secondSetCollectionA);
                    Provider secondSetItemB = root.secondSetItemB;
                    ((List) secondIndividualSet).add(secondSetItemB);
                    Provider secondSetItemC = root.secondSetItemC;
                    ((List) secondIndividualSet).add(secondSetItemC);
                    SecondSetContributionProvider secondSetCollectionB = root.secondSetCollectionB;
                    ((List) secondCollectionSet).add(secondSetCollectionB);
                    SetCollectionProvider secondSetCollectionC = root.secondSetCollectionC;
                    ((List) secondCollectionSet).add(secondSetCollectionC);
                    SetCollectionProvider secondSetCollectionD = root.secondSetCollectionD;
                    ((List) secondCollectionSet).add(secondSetCollectionD);
                    Provider secondSetItemD = root.secondSetItemD;
                    ((List) secondIndividualSet).add(secondSetItemD);
                    List secondIndividual = (List) secondIndividualSet;
                    List secondCollections = (List) secondCollectionSet;
                    Provider secondSetProvider = TaggedPair.providerOf(new SetProvider(secondIndividual, secondCollections), 4);
                    SecondAdContextModule secondContextModule = new SecondAdContextModule(adContext);
                    ThirdAdContextModule thirdContextModule = new ThirdAdContextModule(adContext);
                    Provider compositeProviderA = root.compositeProviderA;
                    Provider compositeProviderB = root.compositeProviderB;
                    // The composite module combines the shared, second and third context modules
                    // with two providers taken from root.
                    CompositeAdContextModule compositeContextModule = new CompositeAdContextModule(sharedContextModule, secondContextModule, compositeProviderA, thirdContextModule, compositeProviderB);
                    // The listener list starts from the empty-list provider wrapped in
                    // CachingProvider, separate from the listener set built next.
                    Provider listenerListProvider = CachingProvider.wrap(EmptyListProvider.INSTANCE);
                    // The listener set has one individual and one collection provider, both from
                    // root.
                    ArrayList listenerIndividualSet = new ArrayList<>(1);
                    ArrayList listenerCollectionSet = new ArrayList<>(1);
                    SetCollectionProvider listenerSetCollection = root.listenerSetCollection;
                    ((List) listenerCollectionSet).add(listenerSetCollection);
                    SetContributionProvider listenerSetItem = root.listenerSetItem;
                    ((List) listenerIndividualSet).add(listenerSetItem);
                    List listenerIndividual = (List) listenerIndividualSet;
                    List listenerCollections = (List) listenerCollectionSet;
                    SetProvider listenerSet = new SetProvider(listenerIndividual, listenerCollections);
                    ListenerSetModule listenerSetModule = new ListenerSetModule(listenerSet);
                    List emptyFourth = Collections.emptyList();
                    // The fourth set, like the first, has only collection providers: one, from
                    // root.
                    ArrayList fourthSet = new ArrayList<>(1);
                    FourthSetContributionProvider fourthSetCollection = root.fourthSetCollection;
                    ((List) fourthSet).add(fourthSetCollection);
                    List fourthIndividual = (List) emptyFourth;
                    List fourthCollections = (List) fourthSet;
                    Provider fourthSetProvider = TaggedPair.providerOf(new SetProvider(fourthIndividual, fourthCollections), 14);
                    LoaderRootProvider loaderRootProvider = root.loaderRootProvider;
                    // Every provider and module assembled above goes into the loader module, in
                    // the order its constructor takes them.
                    AdLoaderModule loaderModule = new AdLoaderModule(loaderContextModule, sharedContextModule, firstSetProvider, secondSetProvider, loaderRootProvider, compositeContextModule, listenerListProvider, listenerSetModule, fourthSetProvider);
                    LoaderTaskModuleA taskModuleA = new LoaderTaskModuleA(configurationAndTask);
                    LoaderTaskModuleB taskModuleB = new LoaderTaskModuleB(configurationAndTask);
                    // The shared provider comes from the parent component, not from root.
                    Provider sharedProvider = parentComponent.sharedProvider;
                    // adLoader is passed to FactoryChecks.checkNotNull before it is returned.
                    InternalAdLoader adLoader = (InternalAdLoader) CachingProvider.wrap(new AdLoaderFactory(loaderModule, taskModuleA, taskModuleB, sharedProvider, 2)).get();
                    FactoryChecks.checkNotNull(adLoader);
                    return adLoader;
                }
            case 10:
                {
                    AnalyticsServiceStub stub = (AnalyticsServiceStub) payload;
                    // The engine is started and its component checked for initialization and
                    // worker thread before the throw, so those checks run and can throw first;
                    // this case never returns normally.
                    stub.engine.ensureStarted();
                    EngineComponent component = stub.engine.engineComponent;
                    AnalyticsEngine.requireInitialized(component);
                    component.checkOnWorkerThread();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            default:
                {
                    // Runs for every taskType outside 0 to 10. When TRIGGER_URIS is enabled for
                    // the app and the app id is non-null, it first prunes old rows if asked, then
                    // returns every stored trigger URI for the app in rowid order; otherwise it
                    // returns an empty mutable list.
                    AnalyticsServiceStub stub = (AnalyticsServiceStub) payload;
                    stub.engine.ensureStarted();
                    AnalyticsEngine engine = stub.engine;
                    AppInfoParcel appInfo = (AppInfoParcel) target;
                    BaseBundle options = (Bundle) extra;
                    engine.scheduler().checkOnWorkerThread();
                    FeatureSwitch.isEnabled();
                    List list;
                    if (engine.config().isEnabled(appInfo.appId, analytics.AnalyticsFlags.TRIGGER_URIS)) {
                        String appId = appInfo.appId;
                        if (appId != null) {
                            if (options != null) {
                                // Pruning needs both arrays with equal lengths: a missing
                                // uriSources skips pruning silently, while a missing uriTimestamps
                                // or a length mismatch logs an error and skips all pairs.
                                int[] uriSources = options.getIntArray("uriSources");
                                long[] uriTimestamps = options.getLongArray("uriTimestamps");
                                if (uriSources != null) {
                                    if (uriTimestamps != null && uriTimestamps.length == uriSources.length) {
                                        // Sources and timestamps are paired by index, so
                                        // uriSources[i] goes with uriTimestamps[i].
                                        for (int i = 0; i < uriSources.length; i++) {
                                            analytics.AnalyticsDatabase database = engine.database;
                                            // The database checks are repeated for each pair; any
                                            // of them can throw out of call(), since only
                                            // SQLiteException is caught below.
                                            AnalyticsEngine.requireInitialized(database);
                                            int uriSource = uriSources[i];
                                            long uriTimestamp = uriTimestamps[i];
                                            Preconditions.checkNotEmpty(appId);
                                            database.checkOnWorkerThread();
                                            database.checkReady();
                                            // Each pair has its own try, so a failed delete is
                                            // logged and the next pair is still pruned.
                                            try {
                                                // Deletes only rows matching the app, the source and
                                                // a timestamp at or before the limit; for example,
                                                // source 1 with 5000 removes source 1 rows at 4000
                                                // and 5000 but keeps 6000 and every source 2 row.
                                                int deleted = database.getWritableDatabase()
                                                        .delete("trigger_uris",
                                                        "app_id=? and source=? and timestamp_millis<=?",
                                                        new String[]{appId, String.valueOf(uriSource), String.valueOf(uriTimestamp)});
                                                database.logger().verbose
                                                        .logFormat("Pruned " + deleted
                                                        + " trigger URIs. appId, source, timestamp", appId, uriSource, uriTimestamp);
                                            } catch (SQLiteException e) {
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
                            // This read runs whether or not pruning ran, so rows deleted above are
                            // already gone from the result.
                            analytics.AnalyticsDatabase database = engine.database;
                            AnalyticsEngine.requireInitialized(database);
                            Preconditions.checkNotEmpty(appId);
                            database.checkOnWorkerThread();
                            database.checkReady();
                            ArrayList entries = new ArrayList<>();
                            list = entries;
                            Cursor cursor = null;
                            try {
                                // Selected columns are fetched in the order trigger_uri,
                                // timestamp_millis, source, which is why the reads below use
                                // indexes 0, 1 and 2; ordering by rowid returns rows in insertion
                                // order.
                                cursor = database.getWritableDatabase()
                                        .query("trigger_uris",
                                        new String[]{"trigger_uri", "timestamp_millis", "source"},
                                        "app_id=?", new String[]{appId}, null, null, "rowid", null);
                                // An empty result leaves moveToFirst false and returns the empty
                                // list.
                                if (cursor.moveToFirst()) {
                                    do {
                                        String uri = cursor.getString(0);
                                        // A null URI column is stored as an empty string, so
                                        // entries never carry a null URI.
                                        if (uri == null) {
                                            uri = "";
                                        }
                                        long timestamp = cursor.getLong(1);
                                        int source = cursor.getInt(2);
                                        // The entry constructor takes source first, timestamp
                                        // second and URI last, unlike the column order.
                                        entries.add(new TriggerUriEntry(source, timestamp, uri));
                                    } while (cursor.moveToNext());
                                }
                            } catch (SQLiteException e) {
                                database.logger().error.logValues(AnalyticsLogger.safeAppId(appId), e, "Error querying trigger uris. appId");
                                // A query error replaces the partly filled list with an immutable
                                // empty list, so rows already read are dropped.
                                list = Collections.emptyList();
                            } finally {
                                // The cursor stays null if the query itself threw, hence the null
                                // check before closing.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            return list;
                        }
                    }
                    // Reached when the feature is off for the app or the app id is null; a fresh
                    // mutable empty list is returned.
                    list = new ArrayList<>();
                    return list;
                }
        }
    }
}
