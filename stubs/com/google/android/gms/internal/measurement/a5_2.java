// Stand-in for Play Billing's ProductDetailsParams.Builder (E product, F offer token; o builds) and its
// internal purchases result (E the purchase list, F the outcome).
package com.google.android.gms.internal.measurement;

import java.util.List;

import billing.BillingOutcome;
import billing.ProductInfo;
import billing.ProductParams;

public final class a5_2 {
    public Object E;
    public Object F;

    public a5_2() {
    }

    public a5_2(BillingOutcome outcome, List purchases, int code) {
        this.E = purchases;
        this.F = outcome;
    }

    public ProductParams o() {
        return new ProductParams((ProductInfo) E, (String) F);
    }
}
