// Stand-in for Play Billing's Purchase, read from its JSON: b() is the purchase state, c() the token.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;
    public final String signature;

    public Purchase(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
        this.signature = signature;
    }

    public int getPurchaseState() {
        return c.optInt("purchaseState", PurchaseState.PURCHASED);
    }

    public int b() {
        return getPurchaseState();
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken", null);
    }

    public String c() {
        return getPurchaseToken();
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
