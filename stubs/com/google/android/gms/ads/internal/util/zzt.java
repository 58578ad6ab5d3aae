// Stand-in for Google Mobile Ads' internal utilities: zzy is the label put before a marked ad's headline,
// zzS reports the flag s.
package com.google.android.gms.ads.internal.util;

public final class zzt {
    public static String label = "Test Ad";
    public boolean s;

    public static String zzy() {
        return label;
    }

    public boolean zzS() {
        return s;
    }
}
