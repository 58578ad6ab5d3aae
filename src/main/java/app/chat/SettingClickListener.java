/*
 * Routes the clicks on the settings screen through one listener class, with the action picked by
 * the clickId given at construction. Ids 0 to 3 log an analytics event and start an activity: back
 * to the main screen, two policy pages in a viewer, and a support email chooser. Id 4 reads the
 * subscription button label and either opens the store's subscription page or shows the offer
 * popup, installing listeners with ids 5 and 6 on that popup's buttons. Branches that touch views
 * read activity.binding and throw if it was never set, so those clicks must arrive after the
 * binding is assigned.
 */
package app.chat;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.view.View;

import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.R;
import com.evratia.ai.chatrpg.SettingActivity;
import com.evratia.ai.chatrpg.SubscriptionActivity;

import app.ads.AppUtils;
import com.evratia.ai.chatrpg.databinding.ActivitySettingBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/* Handles the clicks on the settings screen; clickId selects the action. */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select specific actions; 6 and any other value fall through to the default
     * branch, which closes the offer popup.
     */
    public final int clickId;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Shader linearGradient;
        switch (this.clickId) {
            case 0:
                // Fails fast on a null activity before any event is logged; each branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppUtils.logEvent(this.activity, "click_backpress_setting");
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                // Finishing after starting the main screen drops settings from the back stack, so
                // Back does not return here.
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppUtils.logEvent(this.activity, "click_privacy_policy");
                // ACTION_VIEW on a URI lets the system pick a handler; if none exists,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://policies.example/2024/03/privacy-policy.html"));
                this.activity.startActivity(intent);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppUtils.logEvent(this.activity, "click_termofservices");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://policies.example/2024/03/terms-conditions.html"));
                this.activity.startActivity(intent2);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppUtils.logEvent(this.activity, "click_member_support");
                Intent intent3 = new Intent("android.intent.action.SEND");
                // The recipient goes in as a String array because EXTRA_EMAIL expects an array,
                // and the subject appends the app name resource.
                intent3.setType("text/email");
                intent3.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent3.putExtra("android.intent.extra.SUBJECT", "Feedback: " + this.activity.getString(R.string.app_name));
                intent3.putExtra("android.intent.extra.TEXT", "Dear...,");
                // The chooser makes the user pick a mail app each time instead of using a
                // remembered default.
                this.activity.startActivity(Intent.createChooser(intent3, "Send Feedback:"));
                return;
            case 4:
                // Subscribers are sent to the Play Store subscriptions page; everyone else gets the offer popup
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivitySettingBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = binding.subscriptionButton.getText().toString();
                Locale locale = Locale.ROOT;
                String lowerCase = obj.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Trace: "Get Pro" or "RENEW" lowercase to a match and reach the popup below.
                // "Cancel Subscription", the label SubscriptionInfoUpdater sets, matches neither
                // and opens the store page.
                if (!Intrinsics.areEqual(lowerCase, "get pro")) {
                    ActivitySettingBinding binding2 = this.activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String lowerCase2 = binding2.subscriptionButton.getText().toString().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (!Intrinsics.areEqual(lowerCase2, "renew")) {
                        AppUtils.logEvent(this.activity, "click_cancel_subscription");
                        Intent intent4 = new Intent("android.intent.action.VIEW");
                        intent4.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                        // setPackage limits the intent to that one store app; if that app is
                        // missing, startActivity throws ActivityNotFoundException.
                        intent4.setPackage("com.android.vending");
                        this.activity.startActivity(intent4);
                        return;
                    }
                }
                ActivitySettingBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.offerLayout.setVisibility(View.VISIBLE);
                ActivitySettingBinding binding4 = this.activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The gradient spans the measured width of "BEST OFFER" horizontally and the text
                // size vertically, so it runs diagonally across the label. For example,
                // 200-pixel-wide text at size 40 gives a gradient from (0,0) to (200,40).
                float measureText = binding4.bestOfferText.getPaint().measureText("BEST OFFER");
                ActivitySettingBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float textSize = binding5.bestOfferText.getTextSize();
                // With null positions the three colours are spaced evenly at 0, 0.5 and 1, running
                // light to dark to light. CLAMP repeats the edge colour beyond the end points.
                linearGradient = new LinearGradient(0.0f, 0.0f, measureText, textSize, new int[]{Color.parseColor("#DD95FF"), Color.parseColor("#9A00E3"), Color.parseColor("#DD95FF")}, (float[]) null, Shader.TileMode.CLAMP);
                ActivitySettingBinding binding6 = this.activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Setting the shader on the view's own Paint makes the text itself draw with the
                // gradient instead of a solid colour.
                binding6.bestOfferText.getPaint().setShader(linearGradient);
                String string = this.activity.getResources().getString(R.string.subscribe_msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ActivitySettingBinding binding7 = this.activity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.subscribeMessageText.setText(string);
                ActivitySettingBinding binding8 = this.activity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // These listeners are set each time the popup opens, replacing any earlier ones;
                // ids 5 and 6 get their listeners here.
                binding8.subscribeButton.setOnClickListener(new SettingClickListener(this.activity, 5));
                ActivitySettingBinding binding9 = this.activity.binding;
                if (binding9 != null) {
                    binding9.closeOfferButton.setOnClickListener(new SettingClickListener(this.activity, 6));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                // Offer popup: open the subscription screen
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivitySettingBinding binding10 = this.activity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The popup is hidden before leaving, and finish removes settings so the
                // subscription screen replaces it.
                binding10.offerLayout.setVisibility(View.GONE);
                Intent intent5 = new Intent(this.activity, SubscriptionActivity.class);
                // Records the origin in a static field on MyApplication before the new activity is
                // started.
                MyApplication.subscriptionOpenedFrom = "SETTING";
                this.activity.startActivity(intent5);
                this.activity.finish();
                return;
            default:
                // Offer popup: close it
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivitySettingBinding binding11 = this.activity.binding;
                if (binding11 != null) {
                    binding11.offerLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
