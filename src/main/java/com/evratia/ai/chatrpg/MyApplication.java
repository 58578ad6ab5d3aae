/*
 * Sets up process-wide state and decides when an app-open ad appears. Before any screen starts, it
 * installs multidex and registers itself for activity callbacks. onCreate then starts ad setup on
 * an IO coroutine when the network is up, initialises Firebase, fetches remote config and raises a
 * first-session preference flag. onActivityStarted records the visible activity in
 * currentActivity, and onMoveToForeground, called on each process ON_START, reads it together with
 * the static appOpenAdManager and isReadyToShowAppOpenAd to either show a loaded ad or ask for
 * one.
 */
package com.evratia.ai.chatrpg;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import listeners.NoOpListener;
import com.evratia.ai.chatrpg.utils.AppHelper;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.chat.AdInitCoroutine;
import app.chat.AppOpenAdManager;
import app.chat.AppOpenFullScreenCallback;

import com.evratia.ai.chatrpg.utils.AppPreferences;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import listeners.AppOpenShowTracker;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Shared ad state; null until another screen assigns it, so every reader checks for null
     * first.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Gate for showing app-open ads; while false, foreground events only fetch.
     */
    public static boolean isReadyToShowAppOpenAd=false;
    /**
     * Last started activity, used as the host for showing or loading the ad; null until the first
     * onActivityStarted.
     */
    public Activity currentActivity;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate touches
        // classes that may live in them.
        MultiDex.install(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an app-open ad is showing, currentActivity keeps the activity the ad was shown
        // over instead of being replaced. Before the splash screen has made the manager (a screen
        // restored without it), no ad can be showing.
        if (appOpenAdManager == null || !appOpenAdManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    public static String subscriptionOpenedFrom = "";
    public static String lastStoryId = "";
    public static final ArrayList subscriptionProducts = new ArrayList();
    public static final ArrayList activeListeners = new ArrayList();
    public static boolean isPremium = false;
    /**
     * Counters start at zero on each process start; they are not persisted here.
     */
    public static int adRequestCount = 0;
    public static int pendingAdCount = 0;
    public static final List subscriptionIds = CollectionsKt.listOf(new String[]{"subscription_1", "subscription_2", "subscription_3"});

    /** A failed app-open load needs nothing here: the next foreground event fetches again. */
    public static void onAppOpenAdFailed(Activity activity) {
    }

    /**
     * Opens MainActivity as a new task and finishes the caller so Back does not return to it.
     */
    public static void startMainActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so onActivityStarted sees the very first activity and currentActivity
        // is set before any foreground event needs it.
        registerActivityLifecycleCallbacks(this);

        try {
            // With no connection at launch, ad setup is skipped for this whole process; the catch
            // keeps a failure here from stopping the rest of onCreate.
            if (AppHelper.isNetworkConnected(this)) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdInitCoroutine(this, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers this object so the annotated onMoveToForeground runs when the whole process,
        // not a single activity, comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        FirebaseApp.initializeApp(this);

        // Set after FirebaseApp.initializeApp has returned.
        AdConfig.ready = true;

        // Fetched values are activated once the task completes; the no-op listener ignores the
        // result.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new NoOpListener(0));

        AppPreferences prefs = AppUtils.getPrefs(this);
        Intrinsics.checkNotNull(prefs);
        // Raised on every process start, so the first-session flag is true again after each
        // launch.
        prefs.putBoolean("show_dialog_first_time_session_start", true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Activity activity = currentActivity;
        if (activity == null) {
            return;
        }

        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager manager = appOpenAdManager;
        // A screen restored without the splash screen has no ad manager: nothing to show or fetch.
        if (manager == null) {
            return;
        }
        AppOpenShowTracker validator = new AppOpenShowTracker();
        Intrinsics.checkNotNullParameter("showAdIfAvailable isReadyPlaceToAppOpenAds " + isReadyToShowAppOpenAd, "message");
        Intrinsics.checkNotNullParameter("showAdIfAvailable isShowingAd " + manager.showing, "message");
        Intrinsics.checkNotNullParameter("showAdIfAvailable isAdAvailable " + (manager.ad != null), "message");
        // Example: not ready yet, or an ad already on screen: nothing is shown, but fetchAd is
        // still called so an ad can be ready for a later foreground event.
        if (!isReadyToShowAppOpenAd  || manager.showing) {
            manager.fetchAd(activity);
            return;
        }
        if (manager.ad != null) {
            // Set before show so onActivityStarted keeps the host activity while the ad covers it,
            // and a second ON_START meanwhile takes the fetch branch instead of showing again.
            manager.showing = true;

            Intrinsics.checkNotNull(manager.ad);
            // The callback gets the manager, a fresh tracker and the host activity, so it can act
            // on dismissal or failure of this ad.
            manager.ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager, validator, activity));
            AppOpenAd appOpenAd = manager.ad;
            Intrinsics.checkNotNull(appOpenAd);
            appOpenAd.show(activity);
        } else {
            // Ready and not showing, but no ad loaded: request one for the next foreground event.
            manager.fetchAd(activity);
        }
    }

}
