// Stand-in for Play Billing's QueryProductDetailsParams, with its Builder, Product and Product.Builder.
package com.android.billingclient.api;

import java.util.List;

/**
 * Holds the id and type pairs a product query asks for; productType() reads the first product's
 * type.
 */
public final class QueryProductDetailsParams {
    public final List productList;

    public QueryProductDetailsParams(List productList) {
        this.productList = productList;
    }

    public String productType() {
        return productList.isEmpty() ? "" : ((Product) productList.get(0)).productType;
    }

    /** Stand-in for QueryProductDetailsParams.Builder. */
    public static final class Builder {
        public List productList;

        public void setProductList(List productList) {
            this.productList = productList;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    /** Stand-in for QueryProductDetailsParams.Product: a product id and its type. */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        /** Stand-in for QueryProductDetailsParams.Product.Builder. */
        public static final class Builder {
            public String productId;
            public String productType;

            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
