// Stand-in for Meta Audience Network's RewardedVideoAd: a placement loads a blank video, watched to the end when shown.
package com.facebook.ads;

import android.content.Context;

public final class RewardedVideoAd extends LoadableAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean show() {
        return present(() -> listener.onRewardedVideoCompleted(), () -> listener.onRewardedVideoClosed());
    }
}
