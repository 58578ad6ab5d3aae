// Stand-in for Play Billing's ProductDetails: a subscription carries offers, a one-time product its price.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a catalog entry as public fields; addProduct gives subscriptions offer details and other
 * products a one-time offer, leaving the other null.
 */
public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    public final ArrayList subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String productId, String productType, String title, String name, String description,
                          ArrayList subscriptionOfferDetails, OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.name = name;
        this.description = description;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails. */
    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final String offerToken;

        public OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }
    }

    /** Stand-in for ProductDetails.SubscriptionOfferDetails. */
    public static final class SubscriptionOfferDetails {
        public final String offerToken;
        public final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }
    }

    /** Stand-in for ProductDetails.PricingPhases. */
    public static final class PricingPhases {
        public final List pricingPhaseList;

        public PricingPhases(List pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    /** Stand-in for ProductDetails.PricingPhase. */
    public static final class PricingPhase {
        /**
         * Only the formatted price; the library's phase also gives micros, currency and billing
         * period.
         */
        public final String formattedPrice;

        public PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
