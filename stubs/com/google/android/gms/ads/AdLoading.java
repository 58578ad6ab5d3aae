// Stand-in helper for the Google Mobile Ads stand-ins: how every load and show is answered.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoading {
    private AdLoading() {
    }

    /** Ad events come on the main looper, never inside the call that caused them. */
    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    /** The error a load for adUnitId fails with: null when the id names an ad unit, which loads a blank ad. */
    static LoadAdError errorFor(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError("No ad unit ID was set.") : null;
    }
}
