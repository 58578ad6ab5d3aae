// Stand-in for Play Billing's BillingFlowParams, with its Builder, ProductDetailsParams (and Builder) and SubscriptionUpdateParams.
package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Carries the products a purchase flow is for, plus replacement settings; this stub's
 * launchBillingFlow reads only the first entry's product details, while the library also uses its
 * offer token.
 */
public final class BillingFlowParams {
    public final ArrayList productDetailsParamsList;
    public final SubscriptionUpdateParams subscriptionUpdateParams;

    public BillingFlowParams(ArrayList productDetailsParamsList, SubscriptionUpdateParams subscriptionUpdateParams) {
        this.productDetailsParamsList = productDetailsParamsList;
        this.subscriptionUpdateParams = subscriptionUpdateParams;
    }

    /** Stand-in for BillingFlowParams.Builder. */
    public static final class Builder {
        public ArrayList productDetailsParamsList = new ArrayList();
        public SubscriptionUpdateParams subscriptionUpdateParams;

        public BillingFlowParams build() {
            return new BillingFlowParams(productDetailsParamsList, subscriptionUpdateParams);
        }
    }

    /** Stand-in for BillingFlowParams.ProductDetailsParams: the product to buy and its offer token. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        /** Stand-in for BillingFlowParams.ProductDetailsParams.Builder. */
        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }

    /** Stand-in for BillingFlowParams.SubscriptionUpdateParams. */
    public static final class SubscriptionUpdateParams {
        public int subscriptionReplacementMode;
        public boolean enabled;
    }
}
