package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Play Billing (com.android.billingclient, not served by any registry): a
 * billing service that is never available here. Every purchase flow is answered at once with
 * BILLING_UNAVAILABLE and no purchase, so nothing is ever bought.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * The flow cannot start without the Play store: the answer is returned and the listener, which
     * only hears of finished flows, is not called.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available on this device");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
