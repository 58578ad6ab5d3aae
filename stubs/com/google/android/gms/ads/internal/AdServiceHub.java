// Stand-in for Google Mobile Ads' internal service hub: utilities() hands out the shared utilities.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.AdUtilities;

public final class AdServiceHub {
    private static final AdUtilities utilities = new AdUtilities();

    public static AdUtilities utilities() {
        return utilities;
    }
}
