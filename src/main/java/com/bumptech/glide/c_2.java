package com.bumptech.glide;

import android.view.View;

/** a: ads are on (a purchase turns them off); i looks a view up by id. */
public final class c_2 {
    public static boolean a = true;

    public static View i(int id, View root) {
        return root.findViewById(id);
    }
}
