/*
 * Displays a long "Something went wrong." toast on the settings activity. It is packaged as a
 * two-argument suspend lambda whose body never suspends, so the toast appears on the calling
 * thread before invoke returns Unit.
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
 * Shows a generic error toast on the settings screen. As in PaymentCancelToast, invoke runs
 * invokeSuspend at once on a new instance.
 */
public final class ErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public ErrorToast(SettingActivity activity, Continuation completion) {
        // Arity 2 matches Function2. completion is the continuation that the coroutine machinery
        // resumes when the body ends.
        super(2, completion);
        this.activity = activity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorToast(this.activity, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        ErrorToast errorToast = (ErrorToast) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        errorToast.invokeSuspend(result);
        return result;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value carries a failure; the Unit that invoke passes always gets through
        // this check.
        ResultKt.throwOnFailure(result);
        SettingActivity settingActivity = this.activity;
        // Toast.makeText needs a thread with a Looper, such as the main thread, so callers must
        // run this on one.
        Toast.makeText(settingActivity, "Something went wrong.", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
