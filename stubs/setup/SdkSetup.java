// Stand-in for Firebase's app initializer as the ad start-up calls it: makes the default g6.g_2 app (kept if already made).
package setup;

import android.content.Context;

import g6.g_2;

public final class SdkSetup {
    public static g_2 initialize(Context context) {
        return g_2.initialize(context);
    }
}
