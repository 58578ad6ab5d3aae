package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.c_2;

/** The app's preferences and its event log. */
public final class AppUtils {
    public static c_2 getPrefs(Context context) {
        return new c_2(context.getSharedPreferences("chat_rpg_prefs", Context.MODE_PRIVATE));
    }

    public static void logEvent(Context context, String name) {
        Log.i("AppEvents", name);
    }
}
