// Stand-in for Google Mobile Ads' internal service hub: zzp hands out the shared utilities.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzt;

public final class zzu {
    private static final zzt utilities = new zzt();

    public static zzt zzp() {
        return utilities;
    }
}
