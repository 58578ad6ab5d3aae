// Stand-in for Google Mobile Ads' internal provider type (a dependency-graph Provider): zzb gives the value.
package com.google.android.gms.internal.ads;

public interface tq1 {
    Object zzb();
}
