// Stand-in for the Facebook SDK's initialiser: nothing to set up, since no Facebook service runs here.
package com.facebook;

import android.content.Context;

public final class w_2 {
    private w_2() {
    }

    public static void k(Context context) {
    }
}
