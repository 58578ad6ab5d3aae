package app.ads;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.WelcomeMessageActivity;

/**
 * Interstitial events; kind selects the target: 0 the chat screen and 1 the welcome screen go on
 * when the ad closes or fails, 3 a rewarded ad's fallback interstitial reports to its listener.
 */
public final class AdEventRouter implements AdEventListener {
    public final int kind;
    public final Object target;

    public AdEventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToShow() {
        if (kind == 3) {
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
        switch (kind) {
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
