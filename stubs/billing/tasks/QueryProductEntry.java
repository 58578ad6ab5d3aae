// Stand-in for Play Billing's QueryProductDetailsParams.Product.
package billing.tasks;

public final class QueryProductEntry {
    public final String productId;
    public final String productType;

    public QueryProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
