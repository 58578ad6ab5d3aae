// Stand-in for Google Mobile Ads' internal provider type (a dependency-graph Provider): get gives the value.
package com.google.android.gms.internal.ads;

public interface Provider {
    Object get();
}
