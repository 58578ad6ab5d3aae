/*
 * Inflates the settings layout with no parent and looks up each named child once, keeping it in a
 * public final field so screen code can read and wire views without its own lookups. inflate is
 * the only way in. The private constructor sends every lookup through ViewBindings.find, so a
 * layout missing any of these ids fails while the binding is built. It throws a
 * NullPointerException naming that resource before any field can be read. getRoot returns the
 * inflated RelativeLayout.
 */
package com.evratia.ai.chatrpg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evratia.ai.chatrpg.R;

import static com.evratia.ai.chatrpg.databinding.ViewBindings.find;

/** View binding of the settings screen (layout activity_setting), offer popup included. */
public final class ActivitySettingBinding {
    /**
     * Top view of the inflated layout, kept private and handed out only through getRoot.
     */
    private final RelativeLayout rootView;
    public final ImageView imgBack;
    public final SwitchCompat switchSoundEffect;
    public final TextView tvVersion;
    public final TextView tvMsgCount;
    public final RelativeLayout rlPrivacyPolicy;
    public final RelativeLayout rlTermsOfServices;
    public final RelativeLayout rlMemberSupport;
    public final Button subscriptionButton;
    public final TextView tvHeadingOne;
    public final TextView tvHeadingSecond;
    public final TextView tvMessageFirst;
    public final TextView recommendText;
    public final TextView freeText;
    public final LinearLayout freePlanInfo;
    public final TextView pendingAdCountText;
    public final LinearLayout remainingDaysLayout;
    public final TextView remainingDaysText;
    public final TextView remainingDaysLabel;
    public final RelativeLayout offerLayout;
    public final TextView bestOfferText;
    public final TextView subscribeMessageText;
    public final Button subscribeButton;
    public final ImageView closeOfferButton;

    /**
     * Lookups run in field order, and the first missing id throws, so no half-filled binding can
     * escape.
     */
    private ActivitySettingBinding(RelativeLayout root) {
        rootView = root;
        // find's type parameter is inferred from the field it is assigned to, so an id whose view
        // has another class throws ClassCastException at this assignment.
        imgBack = find(root, R.id.imgBack);
        switchSoundEffect = find(root, R.id.switchSoundEffect);
        tvVersion = find(root, R.id.tvVersion);
        tvMsgCount = find(root, R.id.tvMsgCount);
        rlPrivacyPolicy = find(root, R.id.rlPrivacyPolicy);
        rlTermsOfServices = find(root, R.id.rlTermsOfServices);
        rlMemberSupport = find(root, R.id.rlMemberSupport);
        subscriptionButton = find(root, R.id.subscriptionButton);
        tvHeadingOne = find(root, R.id.tvHeadingOne);
        tvHeadingSecond = find(root, R.id.tvHeadingSecond);
        tvMessageFirst = find(root, R.id.tvMessageFirst);
        recommendText = find(root, R.id.recommendText);
        freeText = find(root, R.id.freeText);
        freePlanInfo = find(root, R.id.freePlanInfo);
        pendingAdCountText = find(root, R.id.pendingAdCountText);
        remainingDaysLayout = find(root, R.id.remainingDaysLayout);
        remainingDaysText = find(root, R.id.remainingDaysText);
        remainingDaysLabel = find(root, R.id.remainingDaysLabel);
        // The offer popup's views are found in the same tree as the rest of the screen, so the
        // popup is part of this layout rather than a separate window.
        offerLayout = find(root, R.id.offerLayout);
        bestOfferText = find(root, R.id.bestOfferText);
        subscribeMessageText = find(root, R.id.subscribeMessageText);
        subscribeButton = find(root, R.id.subscribeButton);
        closeOfferButton = find(root, R.id.closeOfferButton);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent with attachToRoot false means no parent supplies layout params, and
     * the cast requires the layout's top element to be a RelativeLayout.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingBinding((RelativeLayout) inflater.inflate(R.layout.activity_setting, null, false));
    }
}
