/*
 * Shared mutable static ad settings (a network code and two flags) plus a factory for a plain
 * AdMob request.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public abstract class AdConfig {
    public static String adNetwork = "1";
    public static boolean ready = false;
    public static boolean enabled = true;

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
