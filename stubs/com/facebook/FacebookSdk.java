// Stand-in for the Facebook SDK's initialiser: nothing to set up, since no Facebook service runs here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
