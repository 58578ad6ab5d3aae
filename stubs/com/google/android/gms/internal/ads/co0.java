// Stand-in for Google Mobile Ads' internal native ad loader source: a is the component it builds loaders from.
package com.google.android.gms.internal.ads;

public final class co0 {
    public b30 a;
}
