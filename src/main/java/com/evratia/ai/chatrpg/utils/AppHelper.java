/*
 * Small static helpers that read shared app state: Firebase Remote Config, the connectivity
 * service, MyApplication's premium flag and AdConfig's switch. canShowInterstitial builds on
 * isPremium.
 */
package com.evratia.ai.chatrpg.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import com.evratia.ai.chatrpg.MyApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.AdConfig;

/**
 * A remote-config value ("" when unset), network state, premium state, whether an interstitial
 * may show, and dp to pixels.
 */
public final class AppHelper {
    /**
     * Reads Remote Config's active values, so fetched values that have not been activated yet are
     * not returned.
     */
    public static String getRemoteValue(Context context, String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isPremium(Context context) {
        return MyApplication.isPremium;
    }

    public static boolean canShowInterstitial(Context context) {
        // Needs both conditions: the user is not premium and ads are switched on in AdConfig;
        // either one failing blocks the interstitial.
        return !isPremium(context) && AdConfig.enabled;
    }

    public static int dpToPx(Context context, float dp) {
        // Multiplies by the display density and truncates: 16 dp at density 2.0 gives 32, and 1 dp
        // at density 1.5 gives 1.5, cut to 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
