package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;

/**
 * One listener class serves two unrelated animations; the int fixed at construction picks which
 * update runs on every frame.
 */
public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int a;
    public final ViewGroup b;

    public a_2(ViewGroup viewGroup, int n) {
        this.a = n;
        this.b = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 animates the container's back progress; any other mode updates the drawer.
        switch (this.a) {
            default: {
                b_2.u(this.b);
                DrawerLayoutUtils.a(valueAnimator);
                return;
            }
            case 0:
        }
        // Case 0 falls through its empty label to here. In that mode the view must be a
        // ClippableRoundedCornerLayout, or this cast throws ClassCastException.
        MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout)this.b, valueAnimator);
    }
}
