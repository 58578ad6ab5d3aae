/*
 * Holds the welcome screen's four views as handed in by the caller; unlike the other bindings, it
 * inflates nothing and checks nothing, so a null argument stays null here.
 */
package com.evratia.ai.chatrpg.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The welcome screen's view binding (layout activity_welcome_message), filled by WelcomeMessageActivity. */
public final class ActivityWelcomeMessageBinding {
    public final RelativeLayout root;
    public final Button btnNext;
    public final ImageView imgClose;
    public final TextView tvWelcomeMsg;

    public ActivityWelcomeMessageBinding(RelativeLayout root, Button btnNext, ImageView imgClose, TextView tvWelcomeMsg) {
        this.root = root;
        this.btnNext = btnNext;
        this.imgClose = imgClose;
        this.tvWelcomeMsg = tvWelcomeMsg;
    }
}
