// Stand-in for one of Google Mobile Ads' internal provider types that its root component exposes (the collection provider of the fourth provider set).
package com.google.android.gms.internal.ads;

public interface FourthSetContributionProvider extends Provider {
}
