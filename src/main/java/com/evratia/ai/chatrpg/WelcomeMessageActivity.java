/*
 * Shows the opening message of the selected story before the chat starts, and loads an
 * interstitial ad whose switch and unit ID are given as config key names. onCreate checks that the
 * three required views exist, binds them, then fills and animates the message. It wires the close
 * button, the next button and Back to helpers that receive this activity. navigateToChat opens
 * ChatViewActivity and closes this screen.
 */
package com.evratia.ai.chatrpg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.BackPressCallback;
import app.ads.AdEventRouter;

import com.evratia.ai.chatrpg.utils.Utils;

import ui.BaseActivity;

import com.evratia.ai.chatrpg.databinding.ActivityWelcomeMessageBinding;

import app.chat.WelcomeClickListener;

import app.ads.AppUtils;
import app.ads.InterstitialAdManager;

public final class WelcomeMessageActivity extends BaseActivity {

    /**
     * Assigned only after all three views are found; a missing view throws before any of the setup
     * runs.
     */
    public ActivityWelcomeMessageBinding binding;
    public InterstitialAdManager interstitialManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_welcome_message, null, false);
        // Tracks the view currently being checked, so the exception names the first missing one;
        // with btnNext present but imgClose absent, it holds R.id.imgClose when the throw is
        // reached.
        int missingId = R.id.btnNext;
        Button nextButton = view.findViewById(R.id.btnNext);
        if (nextButton != null) {
            missingId = R.id.imgClose;
            ImageView closeImage = view.findViewById(R.id.imgClose);
            if (closeImage != null) {
                missingId = R.id.tvWelcomeMsg;
                TextView welcomeText = view.findViewById(R.id.tvWelcomeMsg);
                if (welcomeText != null) {
                    RelativeLayout root;
                    binding = new ActivityWelcomeMessageBinding(root = (RelativeLayout) view, nextButton, closeImage, welcomeText);
                    setContentView(root);

                    AppUtils.logEvent(this, "welcome_screen");

                    // Reads the story chosen elsewhere through Utils.selectedStory, which has to
                    // be set before this screen opens.
                    binding.tvWelcomeMsg.setText(Utils.selectedStory.getInitialMsg());

                    Animation bottomToTopAnim = AnimationUtils.loadAnimation(this, R.anim.bottomtotop);
                    binding.tvWelcomeMsg.startAnimation(bottomToTopAnim);

                    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 5));

                    binding.imgClose.setOnClickListener(new WelcomeClickListener(0, this));
                    binding.btnNext.setOnClickListener(new WelcomeClickListener(1, this));

                    interstitialManager = new InterstitialAdManager(this);

                    interstitialManager.adTypeKey = "welcome_msg_intr_on_off";
                    interstitialManager.adIdKey = "welcome_msg_intr_id";
                    interstitialManager.loadAd();

                    interstitialManager.listener = new AdEventRouter(1, this);
                    return;
                }
            }
        }
        // Reached only when one of the required views is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void navigateToChat() {
        startActivity(new Intent(this, ChatViewActivity.class));
        // Finishing drops this screen from the back stack, so Back from the chat does not return
        // to it.
        finish();
    }

}
