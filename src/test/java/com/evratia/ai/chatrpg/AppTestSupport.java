package com.evratia.ai.chatrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import com.android.billingclient.api.BillingClient;
import com.evratia.ai.chatrpg.aiads.CustomBanner;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What Android does at process start, and a fresh process's state, before each test. */
public abstract class AppTestSupport {
    @Before
    public final void startProcess() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.evratia.ai.chatrpg.lifecycle-process");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FirebaseRemoteConfig.reset();
        BillingClient.reset();
        MyApplication.isPremium = false;
        MyApplication.isReadyToShowAppOpenAd = false;
        MyApplication.appOpenAdManager = null;
        MyApplication.subscriptionOpenedFrom = "";
        MyApplication.adRequestCount = 0;
        MyApplication.subscriptionProducts.clear();
        AdConfig.enabled = true;
        AdConfig.adNetwork = "1";
        InterstitialAdManager.preloadedAd = null;
        CustomBanner.nativeAd = null;
        CustomBanner.adLoadRequested = false;
        // No test reaches the real chat service: a chat screen that a test does not answer gets a refused connection.
        FirebaseRemoteConfig.publish("chat_api_url", "http://127.0.0.1:9/v1/chat/completions");
    }

    /** Starts the app at its launcher screen and follows it to the home screen. */
    public static MainActivity startApp() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return startedActivity(splash, MainActivity.class);
    }

    /** Runs the main looper until the condition holds, letting background work post its results. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Builds the activity that the given one started, as the host would. */
    public static <T extends Activity> T startedActivity(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The texts of the visible text views under the view, in order. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
