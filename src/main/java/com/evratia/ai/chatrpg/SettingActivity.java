/*
 * Shows the settings screen and keeps a Play Billing connection open while it is visible. onCreate
 * inflates the view binding, logs a screen event and fills the sound switch from preferences
 * (default on), the version label and the stored message count (default 0). It then attaches a
 * back-press callback and click or switch listeners, each built with this activity and an integer
 * argument. Every onResume builds and connects a new BillingClient and hides the member support
 * row; onDestroy ends the connection held in billingClient.
 */
package com.evratia.ai.chatrpg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.chat.BackPressCallback;

import app.ads.AppUtils;
import app.chat.BillingSetupListener;
import app.chat.SettingClickListener;

import com.android.billingclient.api.BillingClient;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import app.chat.SoundSwitchListener;

import listeners.NoOpListener;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseActivity;

import com.evratia.ai.chatrpg.databinding.ActivitySettingBinding;

public final class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;
    /**
     * Assigned in onResume, so it is null if the activity is destroyed before ever resuming.
     */
    public BillingClient billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding screenBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        this.binding = screenBinding;
        setContentView(screenBinding.getRoot());
        AppUtils.logEvent(this, "setting_screen");

        ActivitySettingBinding soundBinding = this.binding;
        // binding was just assigned, so this and the later checks only throw if it were null; each
        // re-reads the field before use.
        if (soundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppPreferences prefs = AppUtils.getPrefs(this);
        Intrinsics.checkNotNull(prefs);
        soundBinding.switchSoundEffect.setChecked(prefs.sharedPreferences.getBoolean("pref_sound_effect", true));

        ActivitySettingBinding versionBinding = this.binding;
        if (versionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        versionBinding.tvVersion.setText("2.9");

        AppPreferences prefs2 = AppUtils.getPrefs(this);
        Intrinsics.checkNotNull(prefs2);
        int msgCount = prefs2.sharedPreferences.getInt("pref_msg_count", 0);
        ActivitySettingBinding countBinding = this.binding;
        if (countBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A missing count shows as 0.
        countBinding.tvMsgCount.setText(String.valueOf(msgCount));

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));

        ActivitySettingBinding backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The five clickable views share one listener class and differ only in the integer passed
        // (0 to 4).
        backBinding.imgBack.setOnClickListener(new SettingClickListener(this, 0));

        ActivitySettingBinding switchBinding = this.binding;
        if (switchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses its own listener class, so toggling the switch goes through a separate handler from
        // the row clicks.
        switchBinding.switchSoundEffect.setOnCheckedChangeListener(new SoundSwitchListener(this, 1));

        ActivitySettingBinding privacyBinding = this.binding;
        if (privacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        privacyBinding.rlPrivacyPolicy.setOnClickListener(new SettingClickListener(this, 1));

        ActivitySettingBinding termsBinding = this.binding;
        if (termsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        termsBinding.rlTermsOfServices.setOnClickListener(new SettingClickListener(this, 2));

        ActivitySettingBinding supportBinding = this.binding;
        if (supportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        supportBinding.rlMemberSupport.setOnClickListener(new SettingClickListener(this, 3));

        ActivitySettingBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelBinding.subscriptionButton.setOnClickListener(new SettingClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingClient connection = this.billingClient;
        if (connection != null) {
            // Releases the billing service connection; skipped when onResume never ran.
            connection.endConnection();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context applicationContext = getApplicationContext();
        // The application context is used so the client does not hold on to this activity.
        BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
        // Purchase updates reach a listener that does nothing.
        builder.listener = new NoOpListener(0);
        // The Play Billing builder requires pending purchases to be enabled before build.
        builder.enablePendingPurchases();
        BillingClient connection = builder.build();
        this.billingClient = connection;
        // Connection is asynchronous; the setup result arrives later in BillingSetupListener, not
        // before the lines below run.
        connection.startConnection(new BillingSetupListener(this, 2));
        ActivitySettingBinding screenBinding = this.binding;
        if (screenBinding != null) {
            // The member support row is hidden again on every resume.
            screenBinding.rlMemberSupport.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
