// Stand-in for Google Mobile Ads' internal server response: its JSON with the ad dictionary it answers.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class wl0 {
    public final JSONObject a;
    public final cv b;

    public wl0(JSONObject a, cv b) {
        this.a = a;
        this.b = b;
    }
}
