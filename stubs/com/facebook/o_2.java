// Stand-in for Play Billing's QueryPurchasesParams.Builder and ConsumeParams: a holds the product type or the purchase token.
package com.facebook;

import params.BillingParams;

public final class o_2 {
    public final int kind;
    public String a;

    public o_2(int kind) {
        this.kind = kind;
    }

    public BillingParams d() {
        BillingParams params = new BillingParams();
        params.productType = a;
        return params;
    }
}
