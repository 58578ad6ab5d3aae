// Stand-in for Material's ClippableRoundedCornerLayout: a FrameLayout that clips its children to rounded corners.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    public float cornerRadius;
    private final Path clip = new Path();

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public void updateCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Always clips to full bounds, unlike Material, which skips clipping before bounds are
        // set.
        clip.rewind();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
