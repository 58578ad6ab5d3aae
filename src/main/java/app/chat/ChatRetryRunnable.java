/*
 * Runnable that makes the chat activity show an interstitial ad when it runs; index 0 and every
 * other index call the same method, so the index only tells instances apart.
 */
package app.chat;

import com.evratia.ai.chatrpg.ChatViewActivity;

public final class ChatRetryRunnable implements Runnable {

    public final int index;
    public final ChatViewActivity activity;

    public ChatRetryRunnable(ChatViewActivity chatViewActivity, int index) {
        this.index = index;
        this.activity = chatViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        ChatViewActivity chatViewActivity = this.activity;
        switch (index) {
            case 0:
                chatViewActivity.showInterstitialAd();
                return;
            default:
                chatViewActivity.showInterstitialAd();
                return;
        }
    }
}
