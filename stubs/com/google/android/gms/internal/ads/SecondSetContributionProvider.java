// Stand-in for one of Google Mobile Ads' internal provider types that its root component exposes (a collection provider of the component's second provider set).
package com.google.android.gms.internal.ads;

public interface SecondSetContributionProvider extends Provider {
}
