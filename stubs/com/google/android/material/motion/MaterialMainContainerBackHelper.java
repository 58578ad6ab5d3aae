// Stand-in for Material's back-animation helper of a main container: the animator's value is the container's corner radius.
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class MaterialMainContainerBackHelper {
    public static void updateCornerRadius(ClippableRoundedCornerLayout container, ValueAnimator animator) {
        container.updateCornerRadius(((Number) animator.getAnimatedValue()).floatValue());
    }
}
