// Stand-in for Google Mobile Ads' internal native ad being filled from a response: template id, custom template id,
// OMID partner, star rating and the text assets set by setTextAsset.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class InternalNativeAd {
    public int templateId;
    public String customTemplateId;
    public String omidPartnerName;
    public double starRating;
    public final HashMap<String, String> texts = new HashMap<>();

    public synchronized int getTemplateId() {
        return templateId;
    }

    public synchronized String getCustomTemplateId() {
        return customTemplateId;
    }

    public synchronized void setTextAsset(String key, String value) {
        if (value == null) {
            texts.remove(key);
        } else {
            texts.put(key, value);
        }
    }
}
