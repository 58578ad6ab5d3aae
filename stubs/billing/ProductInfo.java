// Stand-in for Play Billing's ProductDetails: a subscription carries offers, a one-time product its price.
package billing;

import java.util.ArrayList;

public final class ProductInfo {
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    public final ArrayList subscriptionOffers;
    private final OneTimeOffer oneTime;

    public ProductInfo(String productId, String productType, String title, String name, String description,
                       ArrayList subscriptionOffers, OneTimeOffer oneTime) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.name = name;
        this.description = description;
        this.subscriptionOffers = subscriptionOffers;
        this.oneTime = oneTime;
    }

    public OneTimeOffer oneTimeOffer() {
        return oneTime;
    }
}
