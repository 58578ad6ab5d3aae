// Stand-in for Google Mobile Ads' internal caching provider: wrap wraps a provider so its value is made once.
package com.google.android.gms.internal.ads;

public final class CachingProvider implements Provider {
    private final Provider delegate;
    private volatile boolean made;
    private Object value;

    private CachingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Provider provider) {
        return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    }

    @Override
    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = delegate.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
