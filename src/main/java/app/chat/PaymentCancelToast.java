/*
 * Tells the user a payment was cancelled by showing a long "Payment Cancel." toast on the settings
 * activity, packaged as a suspend lambda whose body finishes without suspending.
 */
package app.chat;

import android.widget.Toast;

import com.evratia.ai.chatrpg.SettingActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the payment-cancelled toast on the settings screen. invoke builds a fresh instance and
 * runs invokeSuspend at once.
 */
public final class PaymentCancelToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public PaymentCancelToast(SettingActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        // create ignores value and copies only the activity, so every instance shows its toast
        // against the same screen.
        return new PaymentCancelToast(this.activity, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        PaymentCancelToast paymentCancelToast = (PaymentCancelToast) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        paymentCancelToast.invokeSuspend(result);
        return result;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Fails fast if the incoming result is a failure; the Unit passed by invoke never is.
        ResultKt.throwOnFailure(result);
        SettingActivity settingActivity = this.activity;
        // The activity serves as the Toast context, and making the toast needs a thread with a
        // Looper, such as the main thread.
        Toast.makeText(settingActivity, "Payment Cancel.", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
