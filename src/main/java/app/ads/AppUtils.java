/*
 * Holds two static helpers: getPrefs wraps a new AppPreferences around the private chat_rpg_prefs
 * store on each call, and logEvent writes the name to logcat under the AppEvents tag.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.evratia.ai.chatrpg.utils.AppPreferences;

/** The app's preferences and its event log. */
public final class AppUtils {
    public static AppPreferences getPrefs(Context context) {
        return new AppPreferences(context.getSharedPreferences("chat_rpg_prefs", Context.MODE_PRIVATE));
    }

    public static void logEvent(Context context, String name) {
        Log.i("AppEvents", name);
    }
}
