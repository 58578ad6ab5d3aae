package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;

/**
 * One listener class serves two unrelated animations; the int fixed at construction picks which
 * update runs on every frame.
 */
public final class BackAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ViewGroup view;

    public BackAnimationUpdateListener(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.view = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 animates the container's back progress; any other mode updates the drawer.
        switch (this.mode) {
            default: {
                this.view.invalidate();
                DrawerLayoutUtils.getDrawerProgress(valueAnimator);
                return;
            }
            case 0:
        }
        // Case 0 falls through its empty label to here. In that mode the view must be a
        // ClippableRoundedCornerLayout, or this cast throws ClassCastException.
        MaterialMainContainerBackHelper.updateCornerRadius((ClippableRoundedCornerLayout)this.view, valueAnimator);
    }
}
