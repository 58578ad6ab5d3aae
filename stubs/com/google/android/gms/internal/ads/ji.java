// Stand-in for Google Mobile Ads' internal flag: a key and the value it has unless set.
package com.google.android.gms.internal.ads;

public final class ji {
    public final String key;
    public final Object defaultValue;

    public ji(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
