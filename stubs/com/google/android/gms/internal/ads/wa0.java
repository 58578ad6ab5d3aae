// Stand-in for one of Google Mobile Ads' internal provider types that its root component exposes.
package com.google.android.gms.internal.ads;

public interface wa0 extends tq1 {
}
