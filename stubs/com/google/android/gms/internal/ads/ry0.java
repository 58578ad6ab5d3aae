// Stand-in for Google Mobile Ads' internal server configuration of an ad unit: f its id, g the accepted template ids
// (as text), h the accepted custom template ids, a() the loader configuration.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class ry0 {
    public final String f;
    public final List g;
    public final List h;
    private final mm configuration;

    public ry0(String f, List g, List h, mm configuration) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.configuration = configuration;
    }

    public mm a() {
        return configuration;
    }
}
