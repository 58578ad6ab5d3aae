/*
 * Listens to a Meta banner. Only errors have an effect, and only when AdConfig.adNetwork is "4",
 * which falls back to CustomBanner's AdMob banner; every other event is ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.evratia.ai.chatrpg.aiads.CustomBanner;

public final class MetaBannerAdListener implements AdListener {
    public final CustomBanner banner;

    public MetaBannerAdListener(CustomBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (AdConfig.adNetwork.equals("4")) {
            banner.loadAdMobBanner();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
