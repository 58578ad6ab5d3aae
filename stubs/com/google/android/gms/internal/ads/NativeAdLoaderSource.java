// Stand-in for Google Mobile Ads' internal native ad loader source: component is what it builds loaders from.
package com.google.android.gms.internal.ads;

public final class NativeAdLoaderSource {
    public AdComponent component;
}
