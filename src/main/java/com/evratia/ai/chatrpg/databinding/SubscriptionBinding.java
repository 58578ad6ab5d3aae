/*
 * Inflates the subscription screen's layout and binds every listed view once in the private
 * constructor, which inflate alone calls. Each lookup goes through ViewBindings.find, so a layout
 * missing any one of these ids fails during construction, naming the missing resource. The field's
 * declared type fixes the cast, so a view of another class throws ClassCastException instead.
 * After that, the activity reads the plan rows, the purchase buttons and the dialog views straight
 * from these fields, and getRoot gives it the inflated RelativeLayout.
 */
package com.evratia.ai.chatrpg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratia.ai.chatrpg.R;

import static com.evratia.ai.chatrpg.databinding.ViewBindings.find;

/**
 * View binding of the subscription screen (layout subscription_screen): three subscription plan
 * rows (imgPrice/tvSubName/tvPrice 1..3), three message-pack rows and two dialogs.
 */
public final class SubscriptionBinding {
    private final RelativeLayout rootView;
    public final ImageView imgClose;
    public final Button btnContinue;
    public final TextView tvContinueMsg;
    public final ImageView imgPrice1;
    public final TextView tvSubName1;
    public final TextView tvPrice1;
    public final ImageView imgPrice2;
    public final TextView tvSubName2;
    public final TextView tvPrice2;
    public final ImageView imgPrice3;
    public final TextView tvSubName3;
    public final TextView tvPrice3;
    public final RelativeLayout rlWatchAds;
    public final TextView tvIAPMessage1;
    public final TextView firstPlanDescription;
    public final TextView firstPlanPrice;
    public final Button btnPurchase1;
    public final TextView tvIAPMessage2;
    public final TextView secondPlanDescription;
    public final TextView secondPlanPrice;
    public final Button btnPurchase2;
    public final TextView tvIAPMessage3;
    public final TextView thirdPlanDescription;
    public final TextView thirdPlanPrice;
    public final Button btnPurchase3;
    public final LinearLayout llLeave;
    public final ImageView imgCloseCongratsDialog;
    public final Button btnContinueCongrats;
    public final LinearLayout llRewardAds;
    public final ImageView imgCloseRewardFailedDialog;
    public final Button btnCloseRewardFailed;

    /**
     * Lookups follow field order; the first missing id ends construction with an exception.
     */
    private SubscriptionBinding(RelativeLayout root) {
        rootView = root;
        imgClose = find(root, R.id.imgClose);
        btnContinue = find(root, R.id.btnContinue);
        tvContinueMsg = find(root, R.id.tvContinueMsg);
        // The three plan rows share one shape, an image, a name and a price, and the suffix 1, 2
        // or 3 picks the row.
        imgPrice1 = find(root, R.id.imgPrice1);
        tvSubName1 = find(root, R.id.tvSubName1);
        tvPrice1 = find(root, R.id.tvPrice1);
        imgPrice2 = find(root, R.id.imgPrice2);
        tvSubName2 = find(root, R.id.tvSubName2);
        tvPrice2 = find(root, R.id.tvPrice2);
        imgPrice3 = find(root, R.id.imgPrice3);
        tvSubName3 = find(root, R.id.tvSubName3);
        tvPrice3 = find(root, R.id.tvPrice3);
        rlWatchAds = find(root, R.id.rlWatchAds);
        // The message-pack rows pair a message, a description, a price and a purchase button,
        // matched by position: first, second, third.
        tvIAPMessage1 = find(root, R.id.tvIAPMessage1);
        firstPlanDescription = find(root, R.id.firstPlanDescription);
        firstPlanPrice = find(root, R.id.firstPlanPrice);
        btnPurchase1 = find(root, R.id.btnPurchase1);
        tvIAPMessage2 = find(root, R.id.tvIAPMessage2);
        secondPlanDescription = find(root, R.id.secondPlanDescription);
        secondPlanPrice = find(root, R.id.secondPlanPrice);
        btnPurchase2 = find(root, R.id.btnPurchase2);
        tvIAPMessage3 = find(root, R.id.tvIAPMessage3);
        thirdPlanDescription = find(root, R.id.thirdPlanDescription);
        thirdPlanPrice = find(root, R.id.thirdPlanPrice);
        btnPurchase3 = find(root, R.id.btnPurchase3);
        // The congratulations and reward-failed dialogs live inside this same layout, so they are
        // shown by changing visibility rather than by opening a separate window.
        llLeave = find(root, R.id.llLeave);
        imgCloseCongratsDialog = find(root, R.id.imgCloseCongratsDialog);
        btnContinueCongrats = find(root, R.id.btnContinueCongrats);
        llRewardAds = find(root, R.id.llRewardAds);
        imgCloseRewardFailedDialog = find(root, R.id.imgCloseRewardFailedDialog);
        btnCloseRewardFailed = find(root, R.id.btnCloseRewardFailed);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent and without attaching; the top element must be a RelativeLayout, or
     * this cast throws.
     */
    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        return new SubscriptionBinding((RelativeLayout) inflater.inflate(R.layout.subscription_screen, null, false));
    }
}
