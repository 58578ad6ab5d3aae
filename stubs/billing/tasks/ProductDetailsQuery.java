// Stand-in for Play Billing's QueryProductDetailsParams.
package billing.tasks;

import java.util.List;

public final class ProductDetailsQuery {
    public final List products;

    public ProductDetailsQuery(List products) {
        this.products = products;
    }

    public String productType() {
        return products.isEmpty() ? "" : ((QueryProductEntry) products.get(0)).productType;
    }
}
