// Stand-in for Meta Audience Network's AudienceNetworkAds: initialisation, with nothing to set up since no ad service runs here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
