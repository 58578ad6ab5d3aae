// Stand-in for what Meta Audience Network's non-view ads (interstitial, rewarded video, native) share: load, then show once.
package com.facebook.ads;

import android.content.Context;

public abstract class LoadableAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    private boolean loaded;

    LoadableAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig.Builder<L> buildLoadAdConfig() {
        return new LoadConfig.Builder<>();
    }

    public void loadAd(LoadConfig<L> config) {
        listener = config.listener;
        config.load(this, placementId, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Posts the shown and closed events of a loaded ad, which then is used up; false when none is loaded. */
    boolean present(Runnable shown, Runnable closed) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            LoadConfig.post(shown);
            LoadConfig.post(closed);
        }
        return true;
    }
}
