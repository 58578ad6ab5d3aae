// Stand-in for one of Google Mobile Ads' internal provider types that its root component exposes (a collection provider of the second provider set and of the listener set).
package com.google.android.gms.internal.ads;

public interface SetCollectionProvider extends Provider {
}
