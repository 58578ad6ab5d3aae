package com.evratia.ai.chatrpg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.chat.AppOpenAdManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app-open ad on return to the foreground. Alone in its class: the process lifecycle is
 * process-wide, and only the first activities of a JVM see clean foreground counts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest extends AppTestSupport {
    /** To the background (the started screens stop, the process's ON_STOP follows its delay) and back on the home screen. */
    private static void leaveAndReturn(ActivityController<?>... started) {
        for (ActivityController<?> screen : started) {
            screen.pause().stop();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        started[started.length - 1].restart().resume();
    }

    @Test
    public void theAppOpenAdShowsOnReturnToTheForegroundAndTheNextOneLoads() {
        FirebaseRemoteConfig.publish("app_open_id", "app-open");
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        AppOpenAdManager manager = MyApplication.appOpenAdManager;
        assertTrue(MyApplication.isReadyToShowAppOpenAd);

        // The test's values became active at the splash's fetch, after its app-open request: the first
        // return finds no ad and only loads one.
        leaveAndReturn(splash, main);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd first = manager.ad;
        assertNotNull(first);

        // The next return shows it; when it closes the next one loads.
        leaveAndReturn(main);
        assertTrue(manager.showing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.showing);
        assertNotNull(manager.ad);
        assertNotSame(first, manager.ad);
    }
}
