/*
 * Sets up the main screen according to premium status and first-run state, using shared
 * preferences and remote config values. Premium users only get the pro icon shown. For other
 * users, a first run seeds the message allowance and clears the first-run flag. Later runs may
 * show an upgrade dialog once, style its offer text with a gradient, and wire its buy and close
 * buttons to MainClickListener. Every binding access throws if the activity's binding has not been
 * assigned, and the body returns Unit without suspending.
 */
package app.chat;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.evratia.ai.chatrpg.utils.AppHelper;
import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.evratia.ai.chatrpg.databinding.ActivityMainBinding;
import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.MyApplication;

public final class MainInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainInitCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainInitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainInitCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A premium user is shown only the pro icon and the rest of setup is skipped. The icon is
        // not hidden on this path.
        if (MyApplication.isPremium) {
            ActivityMainBinding binding = this.activity.binding;
            if (binding != null) {
                binding.imgPro.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            AppPreferences prefs = AppUtils.getPrefs(this.activity);
            Intrinsics.checkNotNull(prefs);
            // The first-run flag defaults to true, so a fresh install or cleared preferences count
            // as a first run.
            boolean isFirstTime = prefs.sharedPreferences.getBoolean("pref_is_first_time_user", true);
            Intrinsics.checkNotNullParameter("Main init isFirstTime " + isFirstTime, "message");
            MainActivity mainActivity = this.activity;
            if (isFirstTime) {
                String initialCount = AppHelper.getRemoteValue(mainActivity, "initial_msg_count");
                // An empty remote value falls back to 12 messages. parseInt runs only after the
                // flag is cleared below, so a non-numeric value throws and leaves the flag false
                // with no count stored.
                if (initialCount.length() == 0) {
                    initialCount = "12";
                }
                AppPreferences prefs2 = AppUtils.getPrefs(mainActivity);
                Intrinsics.checkNotNull(prefs2);
                // A first run only seeds the count; the pro dialog branch is skipped until a later
                // run.
                prefs2.putBoolean("pref_is_first_time_user", false);
                AppPreferences prefs3 = AppUtils.getPrefs(mainActivity);
                Intrinsics.checkNotNull(prefs3);
                prefs3.putInt(Integer.parseInt(initialCount), "pref_msg_count");
            } else {
                // Only the exact remote value "0" turns the dialog off, and an empty value counts
                // as on. For example, "" or "1" enter the branch, while "0" skips it.
                String showProDialog = AppHelper.getRemoteValue(mainActivity, "main_screen_show_pro_dialog");
                if (showProDialog.length() <= 0 || !Intrinsics.areEqual(showProDialog, "0")) {
                    AppPreferences prefs4 = AppUtils.getPrefs(mainActivity);
                    Intrinsics.checkNotNull(prefs4);
                    // The session-start flag defaults to true and is saved as false right after
                    // the dialog is shown, so after one showing later runs hide the dialog while
                    // the flag stays false.
                    if (prefs4.sharedPreferences.getBoolean("show_dialog_first_time_session_start", true)) {
                        ActivityMainBinding binding2 = mainActivity.binding;
                        if (binding2 != null) {
                            binding2.rlShowProDialog.setVisibility(View.VISIBLE);
                            AppPreferences prefs5 = AppUtils.getPrefs(mainActivity);
                            Intrinsics.checkNotNull(prefs5);
                            prefs5.putBoolean("show_dialog_first_time_session_start", false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ActivityMainBinding binding3 = mainActivity.binding;
                        if (binding3 != null) {
                            binding3.rlShowProDialog.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The offer styling and button wiring below run whether or not the dialog was
                    // made visible on this run.
                    ActivityMainBinding binding4 = mainActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Paint paint = binding4.tvBestOffer.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint, "getPaint(...)");
                    // The gradient spans x from 0 to the measured width of "BEST OFFER" and y from
                    // 0 to the text size, so it is sized to that caption rather than to the view's
                    // current text; CLAMP repeats the end colors past that box.
                    float measureText = paint.measureText("BEST OFFER");
                    ActivityMainBinding binding5 = mainActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    float textSize = binding5.tvBestOffer.getTextSize();
                    // Null positions spread the three colors evenly, which puts the darker middle
                    // color halfway across.
                    LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, measureText, textSize, new int[]{Color.parseColor("#DD95FF"), Color.parseColor("#9A00E3"), Color.parseColor("#DD95FF")}, null, Shader.TileMode.CLAMP);
                    ActivityMainBinding binding6 = mainActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.tvBestOffer.getPaint().setShader(linearGradient);
                    String offerMessage = AppHelper.getRemoteValue(mainActivity, "main_screen_offer_msg");
                    ActivityMainBinding binding7 = mainActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.tvOfferMsg.setText(offerMessage);
                    ActivityMainBinding binding8 = mainActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both buttons are rebound on each run; action 0 leads to the subscription
                    // screen, while action 1 only hides the dialog.
                    binding8.btnBuyMsg.setOnClickListener(new MainClickListener(mainActivity, 0));
                    ActivityMainBinding binding9 = mainActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.imgCloseGetPro.setOnClickListener(new MainClickListener(mainActivity, 1));
                }
            }
            // Reached on every non-premium path, including the first-run and dialog-off ones, so
            // the pro icon is hidden for all free users.
            ActivityMainBinding binding10 = this.activity.binding;
            if (binding10 != null) {
                binding10.imgPro.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
