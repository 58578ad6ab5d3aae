// Stand-in for one of Google Mobile Ads' internal provider types that its root component exposes (the first provider set's second collection provider).
package com.google.android.gms.internal.ads;

public interface SetContributionProviderB extends Provider {
}
