// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: a is the product id, b its type.
package com.facebook;

import billing.tasks.QueryProductEntry;

public final class d_2 {
    public String a;
    public String b;

    public QueryProductEntry a() {
        return new QueryProductEntry(a, b);
    }
}
