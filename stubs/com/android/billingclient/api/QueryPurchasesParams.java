// Stand-in for Play Billing's QueryPurchasesParams and its Builder: the product type whose purchases are asked for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public String productType;

    /** Stand-in for QueryPurchasesParams.Builder. */
    public static final class Builder {
        public String productType;

        public QueryPurchasesParams build() {
            QueryPurchasesParams params = new QueryPurchasesParams();
            params.productType = productType;
            return params;
        }
    }
}
