// Stand-in for Firebase's app initializer: makes the default g6.g_2 app.
package sdk;

import android.content.Context;

import g6.g_2;

public final class SdkInitializer {
    public static g_2 initialize(Context context) {
        return g_2.initialize(context);
    }
}
