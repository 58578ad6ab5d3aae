package app.chat;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.work.n_2;
import app.ads.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.internal.ads.r20;
import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.MyApplication;

/**
 * Startup work for the main screen. The 2 passed to super matches invoke taking a scope and a
 * completion.
 */
public final class MainInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainInitCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run builds a fresh instance through create, so no state carries over between
        // launches.
        return ((MainInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MainInitCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // While an ad is still loading, only the loader image is shown and the rest of setup is
        // skipped. The loader is not hidden on this path.
        if (MyApplication.isAdLoading) {
            r20 binding = this.activity.binding;
            if (binding != null) {
                ((ImageView) binding.g).setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            com.facebook.c_2 prefs = AppUtils.getPrefs(this.activity);
            Intrinsics.checkNotNull(prefs);
            // Defaults to true, so a missing key counts as a first run.
            boolean z = prefs.a.getBoolean("pref_is_first_time_user", true);
            Intrinsics.checkNotNullParameter("Main init isFirstTime " + z, "message");
            MainActivity mainActivity = this.activity;
            // On a first run the message balance is seeded and the offer panel is not set up on
            // that launch.
            if (z) {
                String initialCount = n_2.A(mainActivity, "initial_msg_count");
                // An empty remote value gives 12 starting messages, and a non-numeric one makes
                // parseInt throw.
                if (initialCount.length() == 0) {
                    initialCount = "12";
                }
                com.facebook.c_2 prefs2 = AppUtils.getPrefs(mainActivity);
                Intrinsics.checkNotNull(prefs2);
                prefs2.a("pref_is_first_time_user", false);
                com.facebook.c_2 prefs3 = AppUtils.getPrefs(mainActivity);
                Intrinsics.checkNotNull(prefs3);
                prefs3.b(Integer.parseInt(initialCount), "pref_msg_count");
            } else {
                int i = MainActivity.startIndex;
                String showProDialog = n_2.A(mainActivity, "main_screen_show_pro_dialog");
                // The offer panel is set up unless the remote value is exactly "0". An empty value
                // also counts as on.
                if (showProDialog.length() <= 0 || !Intrinsics.areEqual(showProDialog, "0")) {
                    com.facebook.c_2 prefs4 = AppUtils.getPrefs(mainActivity);
                    Intrinsics.checkNotNull(prefs4);
                    // The overlay opens by itself only while this key is true. The key is cleared
                    // once the overlay has been shown, and nothing here sets it back.
                    if (prefs4.a.getBoolean("show_dialog_first_time_session_start", true)) {
                        r20 binding2 = mainActivity.binding;
                        if (binding2 != null) {
                            ((RelativeLayout) binding2.j).setVisibility(0);
                            com.facebook.c_2 prefs5 = AppUtils.getPrefs(mainActivity);
                            Intrinsics.checkNotNull(prefs5);
                            prefs5.a("show_dialog_first_time_session_start", false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        r20 binding3 = mainActivity.binding;
                        if (binding3 != null) {
                            ((RelativeLayout) binding3.j).setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    r20 binding4 = mainActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Paint paint = ((TextView) binding4.l).getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint, "getPaint(...)");
                    // The gradient spans the width of "BEST OFFER" and the text size in height, so
                    // it runs diagonally across the label. The null positions spread the light,
                    // dark, light stops evenly, and CLAMP repeats the edge colour beyond that box.
                    float measureText = paint.measureText("BEST OFFER");
                    r20 binding5 = mainActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    float textSize = ((TextView) binding5.l).getTextSize();
                    LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, measureText, textSize, new int[]{Color.parseColor("#DD95FF"), Color.parseColor("#9A00E3"), Color.parseColor("#DD95FF")}, null, Shader.TileMode.CLAMP);
                    r20 binding6 = mainActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding6.l).getPaint().setShader(linearGradient);
                    String offerMessage = n_2.A(mainActivity, "main_screen_offer_msg");
                    r20 binding7 = mainActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding7.m).setText(offerMessage);
                    // Action 0 leaves for the subscription screen and action 1 only closes the
                    // overlay.
                    r20 binding8 = mainActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding8.b).setOnClickListener(new MainClickListener(mainActivity, 0));
                    r20 binding9 = mainActivity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding9.e).setOnClickListener(new MainClickListener(mainActivity, 1));
                }
            }
            // The loader is hidden on both the first-run path and the returning path.
            r20 binding10 = this.activity.binding;
            if (binding10 != null) {
                ((ImageView) binding10.g).setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
