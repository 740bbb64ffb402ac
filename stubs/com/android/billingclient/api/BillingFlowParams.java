package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's purchase request (see BillingClient): the product to buy.
 */
public class BillingFlowParams {
    private final String productId;

    private BillingFlowParams(String productId) {
        this.productId = productId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productId;

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productId);
        }
    }
}
