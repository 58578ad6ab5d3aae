// Stand-in for Google Mobile Ads' internal ad dictionary: j and k are when the SDK core started and ended making it.
package com.google.android.gms.internal.ads;

public final class cv {
    public long j;
    public long k;
}
