// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package billing;

public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(ProductInfo product, String offerToken) {
        this.product = product;
        this.offerToken = offerToken;
    }
}
