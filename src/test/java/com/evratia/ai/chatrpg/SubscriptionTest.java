/*
 * Drives the subscription screen under Robolectric against a store catalog registered before every
 * test: three subscriptions and three message packs with fixed prices. Every test reaches the
 * screen as a returning user does, through the home offer's buy button, and waits for the store's
 * prices before clicking. Purchases are approved by calling BillingClient.approveNextFlow just
 * before the click that starts a flow; the first test leaves it out and checks that the cancelled
 * flow changes nothing. The rewarded-ad tests publish remote-config values before the app starts.
 * Results are read back from the app preferences, MyApplication.isPremium, AdConfig and the
 * screen's views.
 */
package com.evratia.ai.chatrpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Subscription screen, purchases, message packs and the rewarded top-up. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends AppTestSupport {
    /**
     * Goes through AppUtils for the running application, so the assertions read the same store the
     * app writes.
     */
    private static AppPreferences prefs() {
        return AppUtils.getPrefs(RuntimeEnvironment.getApplication());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The assertions depend on this order and these prices: subscription_1 to _3 fill the three
     * subscription slots in turn, msg1 to msg3 the three pack slots, and pricesShown waits for
     * "$29.99" and "$4.99".
     */
    @Before
    public void storeCatalog() {
        BillingClient.addProduct("subscription_1", "subs", "Weekly", "Weekly Pro", "$1.99");
        BillingClient.addProduct("subscription_2", "subs", "Monthly", "Monthly Pro", "$4.99");
        BillingClient.addProduct("subscription_3", "subs", "Yearly", "Yearly Pro", "$29.99");
        BillingClient.addProduct("msg1", "inapp", "50 Messages", "Small pack", "$0.99");
        BillingClient.addProduct("msg2", "inapp", "100 Messages", "Medium pack", "$1.49");
        BillingClient.addProduct("msg3", "inapp", "500 Messages", "Large pack", "$4.99");
    }

    /** A returning user's home offer → Buy, as the user reaches the screen; waits until the store's prices show. */
    private static SubscriptionActivity openSubscriptions() {
        // Set to false before startApp so the app opens as for a returning user, whose pro offer
        // the next line waits for.
        prefs().putBoolean("pref_is_first_time_user", false);
        MainActivity main = startApp();
        waitUntil(() -> main.binding.rlShowProDialog.getVisibility() == View.VISIBLE);
        main.binding.btnBuyMsg.performClick();
        return pricesShown(startedActivity(main, SubscriptionActivity.class));
    }

    private static SubscriptionActivity pricesShown(SubscriptionActivity screen) {
        // Waits on one price of each product type, the yearly subscription and the large pack, so
        // the screen shows prices of both types before a test clicks.
        waitUntil(() -> text(screen.binding.tvPrice3).equals("$29.99") && text(screen.binding.thirdPlanPrice).equals("$4.99"));
        return screen;
    }

    private static String nextStarted(SubscriptionActivity screen) {
        // Takes and removes the next intent Robolectric recorded for this screen; if the screen
        // started nothing, the null intent makes this throw.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void plansShowTheCatalogAndAnUnpaidFlowChangesNothing() {
        SubscriptionActivity screen = openSubscriptions();
        // Joining price and name slot by slot checks that each product landed in its own slot, not
        // just that the prices appear somewhere.
        assertEquals("$1.99 Weekly Pro $4.99 Monthly Pro $29.99 Yearly Pro", text(screen.binding.tvPrice1) + " " + text(screen.binding.tvSubName1)
                + " " + text(screen.binding.tvPrice2) + " " + text(screen.binding.tvSubName2) + " " + text(screen.binding.tvPrice3) + " " + text(screen.binding.tvSubName3));
        assertEquals("$0.99 Small pack $1.49 Medium pack $4.99 Large pack", text(screen.binding.firstPlanPrice) + " " + text(screen.binding.firstPlanDescription)
                + " " + text(screen.binding.secondPlanPrice) + " " + text(screen.binding.secondPlanDescription) + " " + text(screen.binding.thirdPlanPrice) + " " + text(screen.binding.thirdPlanDescription));
        // The monthly plan is preselected; tapping a plan's radio or name selects it.
        assertEquals("Only $4.99/Month", text(screen.binding.tvContinueMsg));
        screen.binding.imgPrice1.performClick();
        assertEquals("Only $1.99/week", text(screen.binding.tvContinueMsg));
        screen.binding.tvSubName3.performClick();
        assertEquals("Only $29.99/Year", text(screen.binding.tvContinueMsg));

        // The store answers that the user cancelled: nothing changes.
        screen.binding.btnContinue.performClick();
        // Runs the posted store callback before the checks; without it the checks below would pass
        // merely because the result had not been handled yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApplication.isPremium);
        assertFalse(prefs().sharedPreferences.getBoolean("is_already_purchased", false));
        assertEquals(View.GONE, screen.binding.llLeave.getVisibility());
        assertEquals("Only $29.99/Year", text(screen.binding.tvContinueMsg));

        // Close returns to the screen that opened it.
        screen.binding.imgClose.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(screen));
    }

    @Test
    public void anApprovedPlanMakesPremiumAndCannotBeBoughtTwice() {
        SubscriptionActivity screen = openSubscriptions();
        // The yearly plan is chosen first so the plan bought here is the one retried on the new
        // screen below.
        screen.binding.imgPrice3.performClick();
        BillingClient.approveNextFlow();
        screen.binding.btnContinue.performClick();
        // The tests wait on llLeave, the panel shown once a purchase or reward is handled, rather
        // than polling the preferences.
        waitUntil(() -> screen.binding.llLeave.getVisibility() == View.VISIBLE);
        assertTrue(MyApplication.isPremium);
        assertFalse(AdConfig.enabled);
        assertTrue(prefs().sharedPreferences.getBoolean("is_already_purchased", false));

        screen.binding.btnContinueCongrats.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(screen));

        // Back on the screen later, the yearly plan is the user's: Continue on it is refused.
        SubscriptionActivity again = pricesShown(Robolectric.buildActivity(SubscriptionActivity.class).setup().get());
        again.binding.imgPrice3.performClick();
        again.binding.btnContinue.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You have already purchased this plan. Thank you.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApprovedPackCreditsItsMessages() {
        SubscriptionActivity screen = openSubscriptions();
        // Only the difference is checked, since the balance after startup need not be zero.
        int before = prefs().sharedPreferences.getInt("pref_msg_count", 0);
        BillingClient.approveNextFlow();
        // btnPurchase2 buys msg2, the "100 Messages" pack, so the balance must rise by exactly
        // 100, for example from 10 to 110.
        screen.binding.btnPurchase2.performClick();
        waitUntil(() -> screen.binding.llLeave.getVisibility() == View.VISIBLE);
        assertEquals(before + 100, prefs().sharedPreferences.getInt("pref_msg_count", 0));
        // A pack does not make the user premium.
        assertFalse(MyApplication.isPremium);
    }

    @Test
    public void aRewardedAdTopsUpTheBalanceAndAFailedOneSaysSo() {
        // Published before openSubscriptions so the values are in place when the app starts;
        // topup_msg_count 3 is the amount checked below.
        FirebaseRemoteConfig.publish("chat_buy_msg_reward_type", "1");
        FirebaseRemoteConfig.publish("chat_buy_msg_reward_rewarded_id", "rewarded-unit");
        FirebaseRemoteConfig.publish("topup_msg_count", "3");
        SubscriptionActivity screen = openSubscriptions();
        int before = prefs().sharedPreferences.getInt("pref_msg_count", 0);

        // Offline, no ad can show: the reward-failed dialog, and no messages.
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline step; null leaves
        // the device with no active network.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.binding.rlWatchAds.performClick();
        // Checked without a wait, so offline the failure panel must appear within the click
        // itself.
        assertEquals(View.VISIBLE, screen.binding.llRewardAds.getVisibility());
        screen.binding.btnCloseRewardFailed.performClick();
        assertEquals(View.GONE, screen.binding.llRewardAds.getVisibility());
        assertEquals(before, prefs().sharedPreferences.getInt("pref_msg_count", 0));

        // Online, the ad shows and earns the published top-up.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        screen.binding.rlWatchAds.performClick();
        waitUntil(() -> screen.binding.llLeave.getVisibility() == View.VISIBLE);
        // One rewarded ad adds topup_msg_count, so with 3 published the balance goes from before
        // to before + 3, and the day's ad counter reads 1.
        assertEquals(before + 3, prefs().sharedPreferences.getInt("pref_msg_count", 0));
        assertEquals(1, prefs().sharedPreferences.getInt("pref_ads_per_day_showed", 0));
        // The stored day is compared with today formatted the same way, yyyyMMdd in the default
        // locale.
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), prefs().sharedPreferences.getString("pref_last_showed_date", ""));
        assertEquals(View.GONE, screen.binding.llRewardAds.getVisibility());
    }

    @Test
    public void onTheMetaFallbackNetworkARewardedAdLoadsAndTopsUp() {
        // Set before the app starts; this test publishes meta_reward_ad_id in place of the
        // rewarded id the test above uses.
        AdConfig.adNetwork = "4";
        FirebaseRemoteConfig.publish("chat_buy_msg_reward_type", "1");
        FirebaseRemoteConfig.publish("meta_reward_ad_id", "meta-rewarded");
        FirebaseRemoteConfig.publish("topup_msg_count", "3");
        SubscriptionActivity screen = openSubscriptions();
        int before = prefs().sharedPreferences.getInt("pref_msg_count", 0);
        screen.binding.rlWatchAds.performClick();
        // The loading dialog closing marks the end of the load; llLeave and the balance are then
        // checked at once, so the reward must already be credited.
        waitUntil(() -> !screen.rewardedAdManager.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, screen.binding.llLeave.getVisibility());
        assertEquals(before + 3, prefs().sharedPreferences.getInt("pref_msg_count", 0));
    }
}
