package app.ads;

import com.evratia.ai.chatrpg.aiads.CustomBanner;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * A Meta native ad for the banner slot: kind 0 a native ad, kind 1 a native banner ad. Once
 * loaded it is shown in the layout; an error on network "4" falls back to an AdMob native ad.
 */
public final class MetaNativeListener implements NativeAdListener {
    public final CustomBanner banner;
    public final String type;
    public final NativeAdBase ad;
    public final NativeAdLayout layout;
    public final int kind;

    public MetaNativeListener(CustomBanner banner, String type, NativeAdBase ad, NativeAdLayout layout, int kind) {
        this.banner = banner;
        this.type = type;
        this.ad = ad;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        layout.removeAllViews();
        if (kind == 0) {
            layout.addView(NativeAdView.render(banner.activity, (NativeAd) ad));
        } else {
            layout.addView(NativeBannerAdView.render(banner.activity, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100));
        }
    }

    @Override
    public void onError(Ad failed, AdError adError) {
        if (AdConfig.adNetwork.equals("4")) {
            banner.loadAdMobNative(type);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
