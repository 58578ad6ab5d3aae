// Stand-in for Google Mobile Ads' internal caching provider: b wraps a provider so its value is made once.
package com.google.android.gms.internal.ads;

public final class oq1 implements tq1 {
    private final tq1 delegate;
    private volatile boolean made;
    private Object value;

    private oq1(tq1 delegate) {
        this.delegate = delegate;
    }

    public static tq1 b(tq1 provider) {
        return provider instanceof oq1 ? provider : new oq1(provider);
    }

    @Override
    public Object zzb() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = delegate.zzb();
                    made = true;
                }
            }
        }
        return value;
    }
}
