// Stand-in for one of Google Mobile Ads' internal modules built on the loader's configuration and task.
package com.google.android.gms.internal.ads;

public final class g60 {
    public final a0_2 a;

    public g60(a0_2 a) {
        this.a = a;
    }
}
