// Stand-in for Google Mobile Ads' internal ad-load failure: a is the error code.
package com.google.android.gms.internal.ads;

public final class hp0 extends Exception {
    public final int a;

    public hp0(int a, String message) {
        super(message);
        this.a = a;
    }
}
