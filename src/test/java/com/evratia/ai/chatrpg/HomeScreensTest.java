/*
 * Drives the app's start path in Robolectric: splash to home, the story list, first-run seeding of
 * the message balance, the pro offer shown once per session, the premium start, and opening a
 * story's welcome and chat screens. Each test starts from the helpers it inherits (`startApp`,
 * `waitUntil`, `startedActivity`) and checks the app's preferences through `prefs()`, which the
 * app writes in the background, so tests wait on those values before asserting.
 */
package com.evratia.ai.chatrpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import com.android.billingclient.api.BillingClient;
import com.evratia.ai.chatrpg.utils.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Start, splash, home and welcome screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends AppTestSupport {
    private static AppPreferences prefs() {
        return AppUtils.getPrefs(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startReachesHomeWithTheStoriesInOrder() {
        MainActivity main = startApp();
        assertFalse(MyApplication.isPremium);
        RecyclerView list = main.binding.rvStoryView;
        // Thirteen stories; the first and last names pin their order.
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("Mid Ages: The Medieval Life", ((com.evratia.ai.chatrpg.model.StoryDetails) main.storyDetailsList.get(0)).getStoryName());
        assertEquals("Jao: The Bully", ((com.evratia.ai.chatrpg.model.StoryDetails) main.storyDetailsList.get(12)).getStoryName());
        // On a first run this flag is still true, which means the offer has not been shown yet
        // this session.
        assertTrue(prefs().sharedPreferences.getBoolean("show_dialog_first_time_session_start", false));
    }

    @Test
    public void aHomeScreenRestoredWithoutTheSplashOpensAndReleasesItsTrackWhenClosed() {
        // The process comes back on the home screen: no splash has made the app-open ad manager.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ((MyApplication) RuntimeEnvironment.getApplication()).onMoveToForeground();
        // Reaching the full list proves the foreground callback copes with no app-open ad manager.
        assertEquals(13, home.get().binding.rvStoryView.getAdapter().getItemCount());
        // A track that is not playing when the screen pauses is still released when the screen closes.
        MediaPlayer track = home.get().mediaPlayer;
        // Pausing first leaves a track that is not playing when the screen pauses.
        track.pause();
        home.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(track).getState());
    }

    @Test
    public void anOwnedSubscriptionMakesThePremiumStart() {
        BillingClient.addOwnedPurchase("subscription_2", "subs", System.currentTimeMillis());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitUntil(() -> MyApplication.isPremium);
        // A premium user waits 2 s on the splash screen instead of seeing an ad.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = startedActivity(splash, MainActivity.class);
        // The pro icon appears once the premium state reaches the home screen, which may be after
        // the screen is created.
        waitUntil(() -> main.binding.imgPro.getVisibility() == View.VISIBLE);
        main.binding.imgPro.performClick();
        assertEquals("Your are premium member.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstRunSeedsTheBalance() {
        MainActivity main = startApp();
        waitUntil(() -> !prefs().sharedPreferences.getBoolean("pref_is_first_time_user", true));
        // With nothing published, the first run seeds 12 messages and shows no pro offer.
        assertEquals(12, prefs().sharedPreferences.getInt("pref_msg_count", 0));
        assertEquals(View.GONE, main.binding.rlShowProDialog.getVisibility());
    }

    @Test
    public void firstRunTakesThePublishedBalance() {
        FirebaseRemoteConfig.publish("initial_msg_count", "30");
        startApp();
        waitUntil(() -> !prefs().sharedPreferences.getBoolean("pref_is_first_time_user", true));
        // The published value of 30 replaces the default 12.
        assertEquals(30, prefs().sharedPreferences.getInt("pref_msg_count", 0));
    }

    @Test
    public void laterRunOpensTheProOfferOncePerSession() {
        // Marking the first run as done skips seeding, so the pro offer opens instead.
        prefs().putBoolean("pref_is_first_time_user", false);
        MainActivity main = startApp();
        waitUntil(() -> main.binding.rlShowProDialog.getVisibility() == View.VISIBLE);
        // Showing the offer clears the flag, so later home screens in the session skip it.
        assertFalse(prefs().sharedPreferences.getBoolean("show_dialog_first_time_session_start", true));
        main.binding.imgCloseGetPro.performClick();
        assertEquals(View.GONE, main.binding.rlShowProDialog.getVisibility());
        // Back on the home screen in the same session, the offer stays closed.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the buy button is wired, which shows set-up has finished, before checking
        // that the offer stayed hidden.
        waitUntil(() -> again.binding.btnBuyMsg.hasOnClickListeners());
        assertEquals(View.GONE, again.binding.rlShowProDialog.getVisibility());
        main.binding.btnBuyMsg.performClick();
        startedActivity(main, SubscriptionActivity.class);
    }

    @Test
    public void tappingAStoryOpensItsWelcomeAndNextOpensItsChat() {
        MainActivity main = startApp();
        RecyclerView list = main.binding.rvStoryView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Position 2 is the third story; it only has a view holder after the layout pass above.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        WelcomeMessageActivity welcome = startedActivity(main, WelcomeMessageActivity.class);
        assertTrue(welcome.binding.tvWelcomeMsg.getText().toString().startsWith("Welcome to our whimsical romcom RPG!"));
        welcome.binding.btnNext.performClick();
        startedActivity(welcome, ChatViewActivity.class);
        // Tapping the story selects it, and the chat opened through Next uses that story.
        assertEquals("Silam: World of Cupid", Utils.selectedStory.getStoryName());
    }
}
