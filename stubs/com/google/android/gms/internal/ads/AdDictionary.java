// Stand-in for Google Mobile Ads' internal ad dictionary: when the SDK core started and ended making it.
package com.google.android.gms.internal.ads;

public final class AdDictionary {
    public long sdkCoreStartTime;
    public long sdkCoreEndTime;
}
