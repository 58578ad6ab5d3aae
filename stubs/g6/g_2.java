// Stand-in for Firebase's app object: the default app holds the application context it was initialized with.
package g6;

import android.content.Context;

public final class g_2 {
    private static g_2 defaultApp;
    public final Context a;

    private g_2(Context context) {
        this.a = context;
    }

    /** Makes the default app for this application; an app already made for the same context is kept. */
    public static synchronized g_2 initialize(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.a != applicationContext) {
            defaultApp = new g_2(applicationContext);
        }
        return defaultApp;
    }

    /** The default app. */
    public static synchronized g_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default app is not initialized in this process");
        }
        return defaultApp;
    }
}
