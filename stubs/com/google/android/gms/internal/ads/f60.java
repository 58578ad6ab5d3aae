// Stand-in for one of Google Mobile Ads' internal modules built on the loader's configuration and task.
package com.google.android.gms.internal.ads;

public final class f60 {
    public final a0_2 a;

    public f60(a0_2 a) {
        this.a = a;
    }
}
