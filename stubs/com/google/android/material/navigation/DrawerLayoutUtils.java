// Stand-in for Material's drawer animation helper: the drawer's progress is the animator's animated fraction.
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

public final class DrawerLayoutUtils {
    public static float getDrawerProgress(ValueAnimator animator) {
        return animator.getAnimatedFraction();
    }
}
