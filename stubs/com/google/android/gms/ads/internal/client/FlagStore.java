// Stand-in for Google Mobile Ads' internal flag store: get gives a flag's set value, or its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flag;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    private static final FlagStore store = new FlagStore();
    public final ConcurrentHashMap<Flag, Object> values = new ConcurrentHashMap<>();

    public static FlagStore getInstance() {
        return store;
    }

    public Object get(Flag flag) {
        Object value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }
}
