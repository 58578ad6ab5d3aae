package com.evratia.ai.chatrpg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.w0_2;

import c6.j_2;
import c6.n_2;
import c6.q_2;

import com.facebook.o_2;
import com.facebook.w_2;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.internal.play_billing.y2_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evratia.ai.chatrpg.model.StoryDetails;
import com.evratia.ai.chatrpg.utils.Utils;

import g6.g_2;

import i.o0_2;
import i.p_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import querycallbacks.PurchaseQueryListener;

import billing.BillingConnection;
import billing.BillingConnectionBuilder;
import billing.BillingOutcome;
import billing.ConnectionStateCallback;
import billing.ProductDetailsCallback;
import billing.PurchaseUpdateCallback;
import params.BillingParams;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.chat.AppOpenAdManager;

/**
 * Connects to Play Billing on creation and, through the billing callbacks, loads subscription
 * details into MyApplication.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends p_2 implements PurchaseUpdateCallback, ConnectionStateCallback, ProductDetailsCallback {

    public static final int DEFAULT_VALUE = 0;
    public BillingConnection billingClient;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        w_2.k(this);

        StoryDetails storyDetails = Utils.selectedStory;
        AppUtils.logEvent(this, "splash_screen_open");

        View view = getLayoutInflater().inflate(R.layout.splash_screen, null, false);
        // Creation fails fast with the resource name if the splash layout lacks tvAppName.
        if (view.findViewById(R.id.tvAppName) == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvAppName);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) view;

        setContentView(layout);

        MyApplication application = new MyApplication();
        // A new ad manager replaces any earlier one each time this screen is created, and it
        // starts loading right away.
        MyApplication.appOpenAdManager = new AppOpenAdManager(application);

        MyApplication.appOpenAdManager.fetchAd(this);

        MyApplication.isReadyToShowAppOpenAd = false;

        Context applicationContext = getApplicationContext();
        BillingConnectionBuilder builder = new BillingConnectionBuilder(applicationContext);
        builder.listener = this;
        builder.enablePendingPurchases();
        // The builder gets this activity as its listener before build, so purchase updates come
        // back here.
        billingClient = builder.build();

        // Starts the connection. Setup results arrive in a(), and the query chain starts only from
        // there.
        billingClient.startConnection(this);
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onSetupFinished(BillingOutcome billingResult) {

        // Products are queried only when the setup result code is 0. For any other code nothing is
        // queried and the pending list keeps its old contents.
        if (billingResult.responseCode == 0) {

            android.support.v4.media.session.i_2 queryProduct = new android.support.v4.media.session.i_2();

            ArrayList productList = new ArrayList<>();

            // Each id becomes a "subs" product. An empty id list still sends a query with an empty
            // product list.
            for (String item : (List<String>) MyApplication.subscriptionIds) {

                com.facebook.d_2 product1 = new com.facebook.d_2();
                product1.a = item;
                product1.b = "subs";

                productList.add(product1.a());
            }

            queryProduct.j(productList);

            billingClient.queryProductDetails(queryProduct.h(), this);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingOutcome billingResult, List productDetailsList) {

        ArrayList productDetails = (ArrayList) productDetailsList;
        // The list is replaced, not appended, so a repeated query leaves no duplicates.
        MyApplication.pendingRequests.clear();
        MyApplication.pendingRequests.addAll(productDetails);
        o_2 queryProduct1 = new o_2(0);
        queryProduct1.a = "subs";

        BillingParams purchasesParams = queryProduct1.d();

        // Purchase lookup runs only after product details arrive, so both use the same "subs"
        // type.
        billingClient.queryPurchases(purchasesParams, new PurchaseQueryListener(22, this));
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome billingResult, List list) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onCreate, which always assigns billingClient.
        billingClient.endConnection();
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdConfig.ready = true;

        c6.r_2 task = y2_2.o().a();
        androidx.core.view.i_2 successListener = new androidx.core.view.i_2(1);
        n_2 listenerEntry = new n_2((Executor) j_2.a, (c6.c_2) successListener);
        task.b.k(listenerEntry);

        // Ties the listener to this activity's lifecycle through a retained support fragment
        androidx.fragment.app.n_2 fragments = W;
        WeakHashMap map = zzd.G;
        Reference reference = (WeakReference) map.get(this);
        zzd lifecycleFragment;
        // The cached fragment is reused while still reachable. Otherwise it is looked up by tag,
        // and a new one is added if none is found.
        if (reference == null || (lifecycleFragment = (zzd) reference.get()) == null) {
            try {
                lifecycleFragment = (zzd) fragments.c().w("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            // A fragment being removed is not reused, because its callbacks would stop with it.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new zzd();
                w0_2 fragmentManager = fragments.c();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.c(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.e(true);
            }
            // Weak keys and values let a finished activity and its fragment be collected.
            map.put(this, new WeakReference<>(lifecycleFragment));
        }
        q_2 stopCallback;
        synchronized (lifecycleFragment) {
            stopCallback = (q_2) lifecycleFragment.b(q_2.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new q_2(lifecycleFragment);
            }
            zzd lockedFragment = lifecycleFragment;
        }
        synchronized (stopCallback.E) {
            // The listener is held weakly and under the list's lock, so stop handling can drop it.
            stopCallback.E.add(new WeakReference(listenerEntry));
        }

        task.r();

        x5.a_2 sharedState = FirebaseMessaging.k;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(g_2.c());
        }
        c6.i_2 tokenSource = new c6.i_2();
        o0_2 tokenTask = new o0_2(13, firebaseMessaging, tokenSource);
        // The token fetch runs on the messaging executor. Its result goes only to the listener
        // attached below.
        firebaseMessaging.f.execute(tokenTask);
        tokenSource.a.l(new androidx.core.view.i_2(2));

    }

    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing keeps the back button from returning to the splash screen.
        finish();
    }

}
