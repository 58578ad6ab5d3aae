// Stand-in for Google Mobile Ads' internal ad transaction: request.adUnitConfig is the ad unit's server configuration.
package com.google.android.gms.internal.ads;

public final class AdTransaction {
    public final Request request;

    public AdTransaction(Request request) {
        this.request = request;
    }

    public static final class Request {
        public final AdUnitConfig adUnitConfig;

        public Request(AdUnitConfig adUnitConfig) {
            this.adUnitConfig = adUnitConfig;
        }
    }
}
