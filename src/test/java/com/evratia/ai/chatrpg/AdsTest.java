/*
 * Robolectric runs of the ad placements driven by Remote Config values published in each test.
 * They cover the home screen's bottom slot for each banner type and ad network, a premium user's
 * ad-free path, and the welcome, chat-back and splash interstitials. openStory and homeSlotAd
 * drive the home screen list and the slot, using startApp, waitUntil and startedActivity inherited
 * from AppTestSupport. Each interstitial test checks two things: the next screen opens only after
 * the ad closes, and the close resets MyApplication.adRequestCount to 0.
 */
package com.evratia.ai.chatrpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import com.android.billingclient.api.BillingClient;
import com.evratia.ai.chatrpg.aiads.CustomBanner;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Banner, interstitials and a premium user's ad-free screens. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestSupport {
    /**
     * Measures and lays out the list at a fixed 480 by 4000, because without a layout pass the
     * RecyclerView creates no view holders to click.
     */
    private static WelcomeMessageActivity openStory(MainActivity main, int position) {
        RecyclerView list = main.binding.rvStoryView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // A position not laid out within 4000 px has no holder, so this call would throw a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return startedActivity(main, WelcomeMessageActivity.class);
    }

    /** The view the home screen's bottom slot holds, once its load has been answered. */
    private static View homeSlotAd() {
        // The app is started here, after the caller has published its config values, so each call
        // reads the latest values.
        CustomBanner slot = startApp().binding.customBannerBottom;
        // Idling lets the slot's load callback post its view before the child count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty slot returns null, which the callers assert for banner type 0.
        return slot.getChildCount() == 0 ? null : slot.getChildAt(0);
    }

    @Test
    public void bannerTypeOnePutsABannerInTheHomeSlot() {
        FirebaseRemoteConfig.publish("main_bottom_banner_type", "1");
        FirebaseRemoteConfig.publish("main_bottom_banner_id", "home-banner");
        MainActivity main = startApp();
        CustomBanner slot = main.binding.customBannerBottom;
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
        // A banner gives the slot a real height rather than leaving it collapsed.
        assertTrue(slot.getLayoutParams().height > 0);
    }

    @Test
    public void theSlotFollowsTheBannerTypeAndTheNetwork() {
        FirebaseRemoteConfig.publish("main_bottom_banner_type", "0");
        FirebaseRemoteConfig.publish("main_bottom_banner_id", "home-banner");
        assertNull(homeSlotAd());
        // A native type renders the loaded native ad inside the slot.
        FirebaseRemoteConfig.publish("main_bottom_banner_type", "2");
        FirebaseRemoteConfig.publish("gma_natv_ad_id", "home-native");
        assertTrue(((ViewGroup) homeSlotAd()).getChildAt(0) instanceof NativeAdView);
        // On network "3" a banner that fails to load falls back to Meta's banner.
        AdConfig.adNetwork = "3";
        FirebaseRemoteConfig.publish("main_bottom_banner_type", "1");
        FirebaseRemoteConfig.publish("main_bottom_banner_id", "");
        FirebaseRemoteConfig.publish("meta_bnr_ad_id", "meta-banner");
        assertTrue(homeSlotAd() instanceof com.facebook.ads.AdView);
        // On network "2" a native type loads Meta's native ad into its layout.
        AdConfig.adNetwork = "2";
        FirebaseRemoteConfig.publish("main_bottom_banner_type", "2");
        FirebaseRemoteConfig.publish("meta_natv_ad_id", "meta-native");
        View layout = homeSlotAd();
        assertTrue(layout instanceof com.facebook.ads.NativeAdLayout);
        assertTrue(((ViewGroup) layout).getChildAt(0) instanceof com.facebook.ads.NativeAdView);
    }

    @Test
    public void aPremiumUserGetsNoBannerAndNoInterstitial() {
        FirebaseRemoteConfig.publish("main_bottom_banner_type", "1");
        FirebaseRemoteConfig.publish("main_bottom_banner_id", "home-banner");
        FirebaseRemoteConfig.publish("welcome_msg_intr_id", "welcome-interstitial");
        // The owned subscription is registered before the splash starts, so the splash's purchase
        // query finds it.
        BillingClient.addOwnedPurchase("subscription_1", "subs", System.currentTimeMillis());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Waits for the query answer to set the premium flag before anything else is checked.
        waitUntil(() -> MyApplication.isPremium);
        // Advances the clock two seconds so the splash's delayed work runs and the home screen
        // start can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = startedActivity(splash, MainActivity.class);
        CustomBanner slot = main.binding.customBannerBottom;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, slot.getChildCount());
        // The slot keeps no ad and takes no room.
        assertTrue(slot.getVisibility() != View.VISIBLE || slot.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT);
        WelcomeMessageActivity welcome = openStory(main, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // No interstitial is loaded for a premium user, so the tap below opens the chat directly.
        assertNull(welcome.interstitialManager.interstitialAd);
        welcome.binding.btnNext.performClick();
        startedActivity(welcome, ChatViewActivity.class);
    }

    @Test
    public void closingTheWelcomeInterstitialOpensTheChat() {
        FirebaseRemoteConfig.publish("welcome_msg_intr_id", "welcome-interstitial");
        WelcomeMessageActivity welcome = openStory(startApp(), 2);
        // Polls until the load answer arrives; tapping earlier would skip the ad.
        waitUntil(() -> welcome.interstitialManager.interstitialAd != null);
        welcome.binding.btnNext.performClick();
        // The ad is on screen: the chat waits for it to close.
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the ad's own close resets the count that the tap raised.
        assertEquals(0, MyApplication.adRequestCount);
        startedActivity(welcome, ChatViewActivity.class);
    }

    @Test
    public void theChatBackAndSplashInterstitialsLetTheAppGoOn() {
        FirebaseRemoteConfig.publish("chat_backpress_intr_id", "chat-interstitial");
        MainActivity main = startApp();
        main.binding.imgChat.performClick();
        ChatViewActivity chat = startedActivity(main, ChatViewActivity.class);
        // The chat-back ad loads after ad_delay_for_loading (9 s when unset).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        chat.binding.imgBack.performClick();
        assertNull(shadowOf(chat).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // The count the back tap raised returns to 0 only through the ad's close.
        assertEquals(0, MyApplication.adRequestCount);
        startedActivity(chat, MainActivity.class);

        // The splash interstitial takes the shared interstitial id, shows, and the home screen opens when it closes.
        FirebaseRemoteConfig.publish("splash_screen_full_on_off", "1");
        FirebaseRemoteConfig.publish("gma_intr_ad_id", "splash-interstitial");
        // Starting the count at 1 makes the expected 0 show that the splash ad's close reset it.
        MyApplication.adRequestCount = 1;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The home screen start is posted only after the splash ad closes.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(0, MyApplication.adRequestCount);
        startedActivity(splash, MainActivity.class);
    }
}
