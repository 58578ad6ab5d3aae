/*
 * Routes AdMob banner events by kind. Kind 0 reacts only to a load failure. Other kinds pass most
 * events to the base listener, reset CustomBanner's shared static load state, and pick a fallback
 * banner from AdConfig.adNetwork and a remote value.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.evratia.ai.chatrpg.aiads.CustomBanner;
import com.evratia.ai.chatrpg.utils.AppHelper;

/**
 * Kind 0 only falls back to the Meta banner when loading fails;
 * any other kind also tracks CustomBanner's load state.
 */
public final class BannerAdListener extends AdListener {
    public final int kind;
    public final CustomBanner banner;

    public BannerAdListener(CustomBanner banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0: break;
            default: super.onAdClicked(); break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0: break;
            default: super.onAdClosed(); break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0: break;
            // Success clears the static request flag. The failure and impression paths below clear
            // it too, so every finished load leaves it false.
            default: CustomBanner.adLoadRequested = false; break;
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 0: break;
            default: super.onAdOpened(); break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (kind) {
            case 0:
                // For kind 0 the only reaction is the Meta fallback when the network code is "3".
                // With any other code a failure is ignored.
                if (AdConfig.adNetwork.equals("3")) {
                    banner.loadMetaBanner();
                }
                break;
            default:
                super.onAdFailedToLoad(adError);
                CustomBanner.adLoadRequested = false;
                if (AdConfig.adNetwork.equals("3")) {
                    // The remote value for bannerTypeKey picks the Meta format: "5" calls
                    // loadMetaNativeBanner, and anything else calls loadMetaNative.
                    String type = AppHelper.getRemoteValue(banner.activity, banner.bannerTypeKey);
                    if (type.equals("5")) {
                        banner.loadMetaNativeBanner(type);
                    } else {
                        banner.loadMetaNative(type);
                    }
                } else if (banner.bannerTypeKey != null && !banner.bannerTypeKey.isEmpty()) {
                    // Outside network "3", a failed load retries the AdMob banner only when the
                    // remote value is "3". For example, a key whose value is "2" leaves the slot
                    // empty, and a null or empty key skips the lookup.
                    if (AppHelper.getRemoteValue(banner.activity, banner.bannerTypeKey).equals("3")) {
                        banner.loadBanner();
                    }
                }
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                break;
            default:
                super.onAdImpression();
                // An impression also drops the static nativeAd reference held by CustomBanner.
                CustomBanner.nativeAd = null;
                CustomBanner.adLoadRequested = false;
                break;
        }
    }
}
