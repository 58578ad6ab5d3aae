// Stand-in for Google Mobile Ads' internal ad response: testAd marks a response whose headline gets
// AdUtilities.testAdLabel()'s label.
package com.google.android.gms.internal.ads;

public final class AdResponse {
    public boolean testAd;
}
