// Stand-in for Google Play Billing: a product's details and prices.
package i2;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final PricingPhase oneTimeOffer;
    public final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductDetails(String productId, String productType, PricingPhase oneTimeOffer,
            List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public PricingPhase oneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** A subscription offer: its pricing phases. */
    public static final class SubscriptionOfferDetails {
        public final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(PricingPhases pricingPhases) {
            this.pricingPhases = pricingPhases;
        }
    }

    /** The pricing phases of an offer, in order. */
    public static final class PricingPhases {
        public final List<PricingPhase> pricingPhaseList;

        public PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    /** A price: formatted, in micros, and its currency. */
    public static final class PricingPhase {
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String priceCurrencyCode;

        public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }
    }
}
