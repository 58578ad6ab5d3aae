// Stand-in for Meta Audience Network's NativeBannerAdView: renders a native banner, a blank one here, at the type's height.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeBannerAdView extends FrameLayout {
    public NativeBannerAdView(Context context) {
        super(context);
    }

    public NativeBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        NativeBannerAdView view = new NativeBannerAdView(context);
        view.setMinimumHeight(Math.round(type.height * context.getResources().getDisplayMetrics().density));
        return view;
    }

    public enum Type {
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
