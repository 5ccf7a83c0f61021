// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient:billing), with the app's products as the store lists them.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {

    /** The products the app's store listing offers: one-time remove-ads and two subscriptions. */
    private static final ProductDetails[] CATALOG = {
            new ProductDetails("remove_ads_product", BillingClient.ProductType.INAPP, "Remove ads",
                    "Removes all ads from the app.", new OneTimePurchaseOfferDetails("$1.99", 1_990_000L, "USD"), null),
            new ProductDetails("premium_subscription_monthly", BillingClient.ProductType.SUBS, "Premium monthly",
                    "All premium features, billed every month.", null,
                    Collections.singletonList(new SubscriptionOfferDetails("monthly-premium-plan",
                            new PricingPhase("$1.49", 1_490_000L, "USD")))),
            new ProductDetails("premium_subscription_yearly", BillingClient.ProductType.SUBS, "Premium yearly",
                    "All premium features, billed every year.", null,
                    Collections.singletonList(new SubscriptionOfferDetails("yearly-premium-plan",
                            new PricingPhase("$9.99", 9_990_000L, "USD")))),
    };

    /**
     * This is a public field here; in Play Billing the id is read only through getProductId.
     */
    public final String productId;
    private final String productType;
    private final String name;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    private ProductDetails(String productId, String productType, String name, String description,
                           OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails,
                           List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.productType = productType;
        this.name = name;
        this.description = description;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    static ProductDetails find(String productId) {
        for (ProductDetails details : CATALOG) {
            if (details.productId.equals(productId)) return details;
        }
        return null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds a fixed suffix to the name; Play Billing returns the title sent by the store.
     */
    public String getTitle() {
        return name + " (Interval Timer)";
    }

    public String getDescription() {
        return description;
    }

    /** Null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** Null for one-time products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + productType + ", " + name + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    /**
     * Offers here carry only a token and pricing; Play Billing's offers also give a base plan id,
     * an offer id and offer tags.
     */
    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    /**
     * Phases here lack the billing period, billing cycle count and recurrence mode that Play
     * Billing's PricingPhase provides.
     */
    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
