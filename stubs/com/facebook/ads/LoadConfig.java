// Stand-in for Meta Audience Network's load configs (buildLoadAdConfig().withAdListener(..).build()): which listener a load reports to.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadConfig<L extends AdListener> {
    final L listener;

    private LoadConfig(L listener) {
        this.listener = listener;
    }

    /** Ad events come on the main looper, never inside the call that caused them. */
    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    /** Posts the outcome of loading ad: an AdError when no placement is named, else onLoaded, then onAdLoaded. */
    void load(Ad ad, String placementId, Runnable onLoaded) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(ad, new AdError("No placement ID was set."));
                }
                return;
            }
            onLoaded.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        Builder() {
        }

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return new LoadConfig<>(listener);
        }
    }
}
