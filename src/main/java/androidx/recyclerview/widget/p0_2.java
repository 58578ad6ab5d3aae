package androidx.recyclerview.widget;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.WelcomeMessageActivity;

import app.ads.AdEventListener;
import app.ads.RewardedAdManager;

/**
 * Interstitial events; k selects the target: 0 the chat screen and 1 the welcome screen go on when
 * the ad closes or fails, 3 a rewarded ad's fallback interstitial reports to its listener.
 */
public final class p0_2 implements AdEventListener {
    public final int k;
    public final Object target;

    public p0_2(int k, Object target) {
        this.k = k;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToShow() {
        if (k == 3) {
            RewardedAdManager manager = (RewardedAdManager) target;
            if (manager.listener != null) {
                manager.listener.onRewardedFailed();
            }
        } else {
            onAdDismissed();
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (k) {
            case 0:
                ((ChatViewActivity) target).navigateToMain();
                return;
            case 1:
                ((WelcomeMessageActivity) target).navigateToChat();
                return;
            default:
                RewardedAdManager manager = (RewardedAdManager) target;
                if (manager.listener != null) {
                    manager.listener.onRewardedSuccess();
                }
        }
    }
}
