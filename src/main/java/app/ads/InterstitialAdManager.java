package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evratia.ai.chatrpg.utils.AppHelper;

import java.util.Objects;

/**
 * Loads and shows one interstitial. adTypeKey names the remote switch ("0" is off, empty counts as
 * on), adIdKey the ad unit id. listener hears loaded, failed and dismissed.
 */
public final class InterstitialAdManager implements InterstitialAdListener {
    /** The last AdMob interstitial loaded by any manager, until it is shown. */
    public static InterstitialAd preloadedAd;
    public final Activity activity;
    public String adTypeKey;
    public String adIdKey;
    public String adOnOff = "";
    public AdEventListener listener;
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd metaInterstitialAd;
    /** Set by a load that a screen waits for (the splash): the listener hears it loaded or failed. */
    public boolean notifyListener;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public InterstitialAdManager(Activity activity, String adTypeKey, String adIdKey) {
        this.activity = activity;
        this.adTypeKey = adTypeKey;
        this.adIdKey = adIdKey;
    }

    /** Preloads an ad on the configured network when the switch is on; the listener hears no load result. */
    public void loadAd() {
        if (AppHelper.isPremium(activity)) {
            return;
        }
        adOnOff = AppHelper.getRemoteValue(activity, adTypeKey);
        if (Objects.equals(adOnOff, "0") || !AdConfig.ready) {
            return;
        }
        if (Objects.equals(AdConfig.adNetwork, "1") || Objects.equals(AdConfig.adNetwork, "3")) {
            loadAd(false);
        } else if (Objects.equals(AdConfig.adNetwork, "2") || Objects.equals(AdConfig.adNetwork, "4")) {
            loadAltAd(false);
        }
    }

    /**
     * Loads an AdMob interstitial; with notify set, the listener hears the result. Without its
     * own id (the splash sets none) it takes the shared gma_intr_ad_id, as banners take
     * gma_banner_ad_id.
     */
    public void loadAd(boolean notify) {
        notifyListener = notify;
        String adId = adIdKey == null ? "" : AppHelper.getRemoteValue(activity, adIdKey);
        if (adId.isEmpty()) {
            adId = AppHelper.getRemoteValue(activity, "gma_intr_ad_id");
        }
        InterstitialAd.load(activity, adId, AdConfig.createAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                preloadedAd = ad;
                ad.setFullScreenContentCallback(new InterstitialContentCallback(InterstitialAdManager.this));
                if (notifyListener && listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
                if (notifyListener && listener != null) {
                    listener.onAdFailedToShow();
                }
            }
        });
    }

    /** Loads a Meta interstitial; with notify set, the listener hears the result. */
    public void loadAltAd(boolean notify) {
        notifyListener = notify;
        metaInterstitialAd = new com.facebook.ads.InterstitialAd(activity, AppHelper.getRemoteValue(activity, "meta_intr_ad_id"));
        metaInterstitialAd.loadAd(metaInterstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    /** Shows the loaded ad; with none loaded the listener hears a failure, so the screen goes on. */
    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else if (metaInterstitialAd != null && metaInterstitialAd.isAdLoaded()) {
            metaInterstitialAd.show();
        } else if (listener != null) {
            listener.onAdFailedToShow();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (notifyListener && listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        metaInterstitialAd = null;
        if (notifyListener && listener != null) {
            listener.onAdFailedToShow();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        metaInterstitialAd = null;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
