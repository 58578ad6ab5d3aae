// Stand-in for one of Google Mobile Ads' internal provider types that its root component exposes (the ad loader's root provider).
package com.google.android.gms.internal.ads;

public interface LoaderRootProvider extends Provider {
}
