// Stand-in for Google Mobile Ads' internal parent component: d provides what child ad loaders share.
package com.google.android.gms.internal.ads;

public final class u20 {
    public tq1 d;
}
