// Stand-in for Google Mobile Ads' internal native ad being filled from a response: template id a (g()), custom
// template id u (a()), rating r, OMID partner y and the text assets set by d.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class od0 {
    public int a;
    public String u;
    public String y;
    public double r;
    public final HashMap<String, String> texts = new HashMap<>();

    public synchronized int g() {
        return a;
    }

    public synchronized String a() {
        return u;
    }

    public synchronized void d(String key, String value) {
        if (value == null) {
            texts.remove(key);
        } else {
            texts.put(key, value);
        }
    }
}
