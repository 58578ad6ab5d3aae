// Stand-in for Meta Audience Network's NativeAdBase: what native and native banner ads share.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends LoadableAd<NativeAdListener> {
    NativeAdBase(Context context, String placementId) {
        super(context, placementId);
    }
}
