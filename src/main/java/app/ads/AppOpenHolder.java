package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evratia.ai.chatrpg.SplashScreen;

/**
 * Holds the app open ad loaded for the splash screen.
 */
public final class AppOpenHolder {
    public final Activity activity;
    /**
     * Set by AppOpenLoadCallback when the ad loads, and cleared when it is dismissed.
     */
    public AppOpenAd appOpenAd;
    public AppOpenLoadCallback loadCallback;

    public AppOpenHolder(SplashScreen a) {
        activity = a;
    }
}
