// Stand-in for Google Mobile Ads' internal server response: its JSON with the ad dictionary it answers.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class AdServerResponse {
    public final JSONObject json;
    public final AdDictionary adDictionary;

    public AdServerResponse(JSONObject json, AdDictionary adDictionary) {
        this.json = json;
        this.adDictionary = adDictionary;
    }
}
