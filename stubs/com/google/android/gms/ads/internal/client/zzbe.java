// Stand-in for Google Mobile Ads' internal flag store: a gives a flag's set value, or its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.ji;

import java.util.concurrent.ConcurrentHashMap;

public final class zzbe {
    private static final zzbe store = new zzbe();
    public final ConcurrentHashMap<ji, Object> values = new ConcurrentHashMap<>();

    public static zzbe zzc() {
        return store;
    }

    public Object a(ji flag) {
        Object value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }
}
