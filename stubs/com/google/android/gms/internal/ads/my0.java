// Stand-in for Google Mobile Ads' internal ad transaction: a.E is the ad unit's server configuration.
package com.google.android.gms.internal.ads;

public final class my0 {
    public final Request a;

    public my0(Request a) {
        this.a = a;
    }

    public static final class Request {
        public final ry0 E;

        public Request(ry0 E) {
            this.E = E;
        }
    }
}
