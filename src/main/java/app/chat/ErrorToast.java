package app.chat;

import android.widget.Toast;

import com.evratia.ai.chatrpg.SettingActivity;

/**
 * Shows a generic error toast on the settings screen. As in PaymentCancelToast, i runs n at once
 * on a new instance.
 */
public final class ErrorToast extends bb.g_2 implements hb.p_2 {
    public final SettingActivity activity;

    public ErrorToast(SettingActivity activity, za.g_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override // bb.g_2
    public final za.g_2 a(Object obj, za.g_2 completion) {
        return new ErrorToast(this.activity, completion);
    }

    @Override // hb.p_2
    public final Object i(Object scope, Object completion) {
        ErrorToast errorToast = (ErrorToast) a((rb.x_2) scope, (za.g_2) completion);
        wa.i_2 result = wa.i_2.a;
        errorToast.n(result);
        return result;
    }

    @Override // bb.g_2
    public final Object n(Object result) {
        d6.c_2.B(result);
        SettingActivity settingActivity = this.activity;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(settingActivity, "Something went wrong.", 1).show();
        return wa.i_2.a;
    }
}
