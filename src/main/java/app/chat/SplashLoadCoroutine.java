/*
 * Coroutine body run when the splash starts, which decides how the splash ends. Premium users get
 * a plain 2-second delay. For other users a remote flag chooses an interstitial ad with a timeout,
 * an app-open ad, or direct navigation. The interstitial path posts a SplashTimeout on the splash
 * handler as a fallback, and SplashAdListener clears that handler when the ad loads, is dismissed
 * or fails to show. invoke builds a new instance bound to the same screen and runs its body with
 * Unit.
 */
package app.chat;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SplashScreen;

import java.util.Objects;

import app.ads.AdConfig;
import app.ads.AdEventListener;
import app.ads.AppOpenHolder;
import app.ads.AppOpenLoadCallback;
import app.ads.InterstitialAdManager;
import com.evratia.ai.chatrpg.utils.AppHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashScreen screen;

    public SplashLoadCoroutine(SplashScreen splashScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = splashScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashLoadCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend's return value is dropped and Unit is returned, since the body never
        // suspends.
        SplashLoadCoroutine splashLoadCoroutine = (SplashLoadCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        splashLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SplashScreen splashScreen = this.screen;
        boolean isEnabled = AppHelper.isPremium(splashScreen);
        Handler handler = splashScreen.handler;
        if (isEnabled) {
            handler.postDelayed(new SplashTimeout(splashScreen, 0), 2000);
        } else if (Objects.equals(AppHelper.getRemoteValue(splashScreen, "splash_screen_full_on_off"), "1")) {
            // 7500 ms is the default when the remote interval is empty; a value of "5000" would
            // replace it.
            int delayMs = 7500;
            try {
                String interval = AppHelper.getRemoteValue(splashScreen, "splash_full_ad_interval");
                if (interval.length() > 0) {
                    delayMs = Integer.parseInt(interval);
                }
                handler.postDelayed(new SplashTimeout(splashScreen, 1), delayMs);
            } catch (Exception e) {
                e.printStackTrace();
                handler.postDelayed(new SplashTimeout(splashScreen, 2), delayMs);
            }

            InterstitialAdManager adLoader = new InterstitialAdManager(splashScreen);
            // The listener is attached before the premium and flag checks, because those checks
            // report failure through it.
            adLoader.listener = new SplashAdListener(splashScreen, adLoader);
            adLoader.adTypeKey = "splash_screen_full_on_off";
            Activity activity = adLoader.activity;
            if (AppHelper.isPremium(activity)) {
                AdEventListener adEventListener = adLoader.listener;
                if (adEventListener != null) {
                    adEventListener.onAdFailedToShow();
                }
            } else if (((adLoader.adOnOff = AppHelper.getRemoteValue(activity, "splash_screen_full_on_off")).length() <= 0 || !Objects.equals(adLoader.adOnOff, "0")) && AdConfig.ready) {
                // An ad that is already loaded is shown at once, and a new load is still started
                // below.
                if (adLoader.interstitialAd != null) {
                    adLoader.showAd();
                }
                // Network codes "1" and "3" use loadAd and "2" and "4" use loadAltAd; any other
                // code loads nothing, which leaves the posted timeout to navigate.
                if (Objects.equals(AdConfig.adNetwork, "1") || Objects.equals(AdConfig.adNetwork, "3")) {
                    adLoader.loadAd(true);
                } else if (Objects.equals(AdConfig.adNetwork, "2") || Objects.equals(AdConfig.adNetwork, "4")) {
                    adLoader.loadAltAd(true);
                }
            } else {
                AdEventListener adEventListener2 = adLoader.listener;
                if (adEventListener2 != null) {
                    adEventListener2.onAdFailedToShow();
                }
            }
        } else if (Objects.equals(AppHelper.getRemoteValue(splashScreen, "splash_app_open_on_off"), "1")) {
            AppOpenHolder appOpenHolder = new AppOpenHolder(splashScreen);
            if (AppHelper.isPremium(splashScreen)) {
                MyApplication.startMainActivity(splashScreen);
            } else if (Objects.equals(AdConfig.adNetwork, "0") || Objects.equals(AdConfig.adNetwork, "2")) {
                MyApplication.startMainActivity(splashScreen);
            } else {
                String adOnOff = AppHelper.getRemoteValue(splashScreen, "splash_app_open_on_off");
                if (!Objects.equals(adOnOff, "0")) {
                    String appOpenId = AppHelper.getRemoteValue(splashScreen, "splash_app_open_id");
                    appOpenHolder.loadCallback = new AppOpenLoadCallback(appOpenHolder);
                    AdRequest createAdRequest = AdConfig.createAdRequest();
                    AppOpenLoadCallback appOpenLoadCallback = appOpenHolder.loadCallback;
                    // No timeout is posted on this path, so navigation from here depends on the
                    // load callback.
                    AppOpenAd.load(splashScreen, appOpenId, createAdRequest, 1, appOpenLoadCallback);
                }
            }
        } else splashScreen.navigateToMain();
        return Unit.INSTANCE;
    }
}
