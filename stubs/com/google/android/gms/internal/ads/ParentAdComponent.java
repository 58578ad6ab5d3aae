// Stand-in for Google Mobile Ads' internal parent component: sharedProvider provides what child ad loaders share.
package com.google.android.gms.internal.ads;

public final class ParentAdComponent {
    public Provider sharedProvider;
}
