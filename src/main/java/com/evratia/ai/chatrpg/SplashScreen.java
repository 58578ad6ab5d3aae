/*
 * Runs the launch screen: it starts third-party SDKs, begins loading an app-open ad, refreshes the
 * app-wide list of subscription products through Google Play Billing and then looks up the user's
 * existing subscriptions. The billing work is a callback chain. onCreate opens the connection,
 * onBillingSetupFinished asks for product details, and onProductDetailsResponse stores them and
 * sends the purchases query, so each step runs only after the previous one reports back. Each
 * onResume also fetches and activates Remote Config and requests a Firebase Messaging token.
 * onDestroy closes the billing connection, and navigateToMain replaces this screen with
 * MainActivity.
 */
package com.evratia.ai.chatrpg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.QueuedListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskOnStopCallback;

import com.facebook.FacebookSdk;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenFetchJob;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import querycallbacks.PurchaseQueryListener;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.chat.AppOpenAdManager;
import listeners.NoOpListener;
import ui.BaseActivity;

@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends BaseActivity implements PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate and used by every later billing step, including endConnection in
     * onDestroy.
     */
    public BillingClient billingClient;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FacebookSdk.sdkInitialize(this);

        AppUtils.logEvent(this, "splash_screen_open");

        View view = getLayoutInflater().inflate(R.layout.splash_screen, null, false);
        // The root is checked for tvAppName before it is cast and shown; if that view is absent,
        // the exception carries its full resource name from getResourceName.
        if (view.findViewById(R.id.tvAppName) == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvAppName);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout's root element is a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) view;

        setContentView(layout);

        MyApplication application = new MyApplication();
        MyApplication.appOpenAdManager = new AppOpenAdManager(application);

        MyApplication.appOpenAdManager.fetchAd(this);

        // Reset right after the fetch starts, so a true value left in this static field by an
        // earlier run does not carry over.
        MyApplication.isReadyToShowAppOpenAd = false;

        Context applicationContext = getApplicationContext();
        BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
        // Routes purchase updates to this activity's onPurchasesUpdated.
        builder.listener = this;
        builder.enablePendingPurchases();
        billingClient = builder.build();

        // Starts the connection. Setup results arrive in onBillingSetupFinished(), and the query
        // chain starts only from there.
        billingClient.startConnection(this);
    }

    /**
     * Left empty, so nothing reconnects here, and the product and purchase queries are not run
     * again after a drop.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {

        // Zero is BillingResponseCode.OK; on any other code the chain stops and
        // MyApplication.subscriptionProducts keeps its previous contents.
        if (billingResult.responseCode == 0) {

            QueryProductDetailsParams.Builder queryProduct = new QueryProductDetailsParams.Builder();

            ArrayList productList = new ArrayList<>();

            // Each ID becomes one product entry of type "subs", so two IDs produce a two-entry
            // list sent in a single request.
            for (String item : (List<String>) MyApplication.subscriptionIds) {

                QueryProductDetailsParams.Product.Builder product1 = new QueryProductDetailsParams.Product.Builder();
                product1.productId = item;
                product1.productType = "subs";

                productList.add(product1.build());
            }

            queryProduct.setProductList(productList);

            // Passing this routes the result to onProductDetailsResponse, the next step in the
            // chain.
            billingClient.queryProductDetailsAsync(queryProduct.build(), this);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {

        ArrayList productDetails = (ArrayList) productDetailsList;
        // Clearing before addAll makes the shared list match this response exactly instead of
        // adding entries across launches.
        MyApplication.subscriptionProducts.clear();
        MyApplication.subscriptionProducts.addAll(productDetails);
        QueryPurchasesParams.Builder queryProduct1 = new QueryPurchasesParams.Builder();
        queryProduct1.productType = "subs";

        QueryPurchasesParams purchasesParams = queryProduct1.build();

        // The purchases result goes to PurchaseQueryListener, which receives this activity.
        billingClient.queryPurchasesAsync(purchasesParams, new PurchaseQueryListener(22, this));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onCreate.
        billingClient.endConnection();
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdConfig.ready = true;

        Task task = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        NoOpListener successListener = new NoOpListener(1);
        // Wraps the no-op success listener so it runs on the main-thread executor, and appends it
        // directly to the task's listener queue.
        QueuedListener listenerEntry = new QueuedListener((Executor) TaskExecutors.MAIN_THREAD, (OnSuccessListener) successListener);
        task.listenerQueue.add(listenerEntry);

        // Ties the listener to this activity's lifecycle through a retained support fragment
        FragmentManager fragments = getSupportFragmentManager();
        // Holds per-activity lifecycle fragments through weak references, so neither the activity
        // nor the fragment is kept alive by this map.
        WeakHashMap map = SupportLifecycleFragmentImpl.fragmentsByActivity;
        Reference reference = (WeakReference) map.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;
        // Falls back to a tag lookup when there is no entry for this activity or its fragment has
        // been collected.
        if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) fragments.findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                FragmentTransaction transaction = fragments.beginTransaction();
                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                // Commits at once so the fragment is attached before the stop callback is set up;
                // the state-loss variant still commits after state is saved.
                transaction.commitNowAllowingStateLoss();
            }
            // Caches the fragment so the next resume finds it in the map without a tag search.
            map.put(this, new WeakReference<>(lifecycleFragment));
        }
        TaskOnStopCallback stopCallback;
        synchronized (lifecycleFragment) {
            // Reuses a stop callback already registered on the fragment, or creates one.
            stopCallback = (TaskOnStopCallback) lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
        }
        synchronized (stopCallback.listeners) {
            // A weak reference, so the stop callback does not keep the listener entry alive.
            stopCallback.listeners.add(new WeakReference(listenerEntry));
        }

        // Because the listener was queued by hand, this call runs it at once if the fetch has
        // already finished.
        task.notifyListenersIfComplete();

        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        TaskCompletionSource tokenSource = new TaskCompletionSource();
        TokenFetchJob tokenTask = new TokenFetchJob(13, firebaseMessaging, tokenSource);
        // The job runs on the messaging instance's init executor and completes tokenSource, whose
        // task gets the no-op completion listener below.
        firebaseMessaging.initExecutor.execute(tokenTask);
        tokenSource.task.addOnCompleteListener(new NoOpListener(2));

    }

    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        finish();
    }

}
