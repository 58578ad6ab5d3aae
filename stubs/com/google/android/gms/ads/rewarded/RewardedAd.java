// Stand-in for Google Mobile Ads' RewardedAd: a rewarded ad; an ad unit loads a blank one, whose show earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        deliver(new RewardedAd(adUnitId), callback);
    }

    /** The reward is earned after the ad shows and before it is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(listener == null ? null : () -> listener.onUserEarnedReward(new RewardItem()));
    }
}
