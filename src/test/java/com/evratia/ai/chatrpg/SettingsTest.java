/*
 * Drives the settings screen in Robolectric, reached the way a user reaches it: from home, after
 * the first run has seeded 12 messages. `openSettings` then waits until the subscription button
 * has text, which shows the billing answer has come back. Tests check the free-plan state and
 * links, the offer popup and the subscription screen, that the sound switch is stored and obeyed
 * by the home screen, that the subscription status is queried again on each resume, and the toasts
 * for a failed purchase query and a cancelled payment. `nextStarted` describes each started intent
 * so that explicit and view intents can be compared as strings.
 */
package com.evratia.ai.chatrpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import app.chat.BillingSetupListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import querycallbacks.PurchaseQueryListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {
    private static AppPreferences prefs() {
        return AppUtils.getPrefs(RuntimeEnvironment.getApplication());
    }

    /** Home's settings button, as the user reaches the screen; waits for the billing answer. */
    private static ActivityController<SettingActivity> openSettings() {
        MainActivity main = startApp();
        waitUntil(() -> !prefs().sharedPreferences.getBoolean("pref_is_first_time_user", true));
        main.binding.imgSetting.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, next).setup();
        SettingActivity settings = controller.get();
        // The button's text is set only after billing answers, so an empty text means the screen
        // is not ready yet.
        waitUntil(() -> settings.binding.subscriptionButton.getText().length() > 0);
        return controller;
    }

    private static String nextStarted(SettingActivity settings) {
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Explicit intents are described by their target class, and view intents by their action
        // and data.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void settingsShowTheStateStoreTheSwitchAndOpenTheOffer() {
        SettingActivity settings = openSettings().get();
        assertTrue(settings.binding.switchSoundEffect.isChecked());
        assertEquals("2.9", settings.binding.tvVersion.getText().toString());
        // The seeded balance of 12 appears both as the count and in the free-plan heading.
        assertEquals("12", settings.binding.tvMsgCount.getText().toString());
        // No subscription: the free plan with the messages remaining.
        assertEquals("Get Pro", settings.binding.subscriptionButton.getText().toString());
        assertEquals("12", settings.binding.tvHeadingOne.getText().toString());
        assertEquals("messages remaining", settings.binding.tvHeadingSecond.getText().toString());

        settings.binding.rlPrivacyPolicy.performClick();
        // Privacy policy and terms open as `ACTION_VIEW` intents on their pages.
        assertEquals("android.intent.action.VIEW https://policies.example/2024/03/privacy-policy.html", nextStarted(settings));
        settings.binding.rlTermsOfServices.performClick();
        assertEquals("android.intent.action.VIEW https://policies.example/2024/03/terms-conditions.html", nextStarted(settings));

        // The offer popup: close hides it, subscribe opens the subscription screen, whose Close comes back here.
        settings.binding.subscriptionButton.performClick();
        assertEquals(View.VISIBLE, settings.binding.offerLayout.getVisibility());
        settings.binding.closeOfferButton.performClick();
        assertEquals(View.GONE, settings.binding.offerLayout.getVisibility());
        settings.binding.subscriptionButton.performClick();
        settings.binding.subscribeButton.performClick();
        SubscriptionActivity subscription = startedActivity(settings, SubscriptionActivity.class);
        subscription.binding.imgClose.performClick();
        // Close starts the settings screen again rather than only finishing.
        assertEquals(SettingActivity.class.getName(), shadowOf(subscription).getNextStartedActivity().getComponent().getClassName());

        // Sound off is stored, and the home screen opened by Back then plays no music.
        settings.binding.switchSoundEffect.performClick();
        // Turning the switch off is stored at once.
        assertFalse(prefs().sharedPreferences.getBoolean("pref_sound_effect", true));
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settings.isFinishing());
        MainActivity home = startedActivity(settings, MainActivity.class);
        // With sound off the home screen never creates a media player.
        assertNull(home.mediaPlayer);
    }

    @Test
    public void subscriptionStatusIsAskedAgainOnEveryResume() {
        // A past purchase with no owned subscription gives the renew state with 0 days.
        prefs().putBoolean("is_already_purchased", true);
        ActivityController<SettingActivity> controller = openSettings();
        SettingActivity settings = controller.get();
        // Bought before, nothing active now: renew, with 0 days.
        assertEquals("Renew", settings.binding.subscriptionButton.getText().toString());
        assertEquals("0", settings.binding.tvHeadingOne.getText().toString());
        assertEquals("days remaining", settings.binding.tvHeadingSecond.getText().toString());

        // A weekly plan bought two and a half days ago has five days left (the last one counted whole).
        BillingClient.addOwnedPurchase("subscription_1", "subs", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(60));
        // Pausing and resuming makes the screen ask billing again, which finds the purchase just
        // added.
        controller.pause().resume();
        waitUntil(() -> settings.binding.subscriptionButton.getText().toString().equals("Cancel Subscription"));
        assertEquals("5", settings.binding.remainingDaysText.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.remainingDaysLayout.getVisibility());
        assertEquals(View.INVISIBLE, settings.binding.freePlanInfo.getVisibility());
        // The free plan's texts are hidden with it.
        assertFalse(settings.binding.freeText.isShown() || settings.binding.tvHeadingSecond.isShown() || settings.binding.tvMessageFirst.isShown());

        // Now the button leads to the store's subscriptions page instead of the offer.
        settings.binding.subscriptionButton.performClick();
        assertEquals(View.GONE, settings.binding.offerLayout.getVisibility());
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://play.google.com/store/account/subscriptions", store.getDataString());
        // The store's subscriptions page is opened in the store app's package.
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void billingErrorAndCancelToast() {
        ActivityController<SettingActivity> controller = openSettings();
        SettingActivity settings = controller.get();
        // Set-up answered after the screen closed: destroy ended the connection, so the purchase query fails.
        controller.pause().stop().destroy();
        // Destroying the screen ended the billing connection, so a set-up answer of OK that comes
        // afterwards starts a purchase query that fails, and the error toast follows.
        new BillingSetupListener(settings, 2).onBillingSetupFinished(new BillingResult(BillingClient.OK, ""));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());

        new PurchaseQueryListener(21, settings).onQueryPurchasesResponse(new BillingResult(BillingClient.USER_CANCELED, ""), new ArrayList());
        // A user-cancelled result gives the cancel toast.
        assertEquals("Payment Cancel.", ShadowToast.getTextOfLatestToast());
        // Neither answer changes the screen's state.
        assertEquals("Get Pro", settings.binding.subscriptionButton.getText().toString());
    }
}
