// Stand-in for Google Mobile Ads' internal utilities: testAdLabel is the label put before a marked ad's headline,
// isSourceFlagSet reports the flag sourceFlag.
package com.google.android.gms.ads.internal.util;

public final class AdUtilities {
    public static String label = "Test Ad";
    public boolean sourceFlag;

    public static String testAdLabel() {
        return label;
    }

    public boolean isSourceFlagSet() {
        return sourceFlag;
    }
}
