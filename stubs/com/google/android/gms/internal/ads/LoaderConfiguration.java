// Stand-in for Google Mobile Ads' internal loader configuration, only handed on to the ad loader.
package com.google.android.gms.internal.ads;

public final class LoaderConfiguration {
}
