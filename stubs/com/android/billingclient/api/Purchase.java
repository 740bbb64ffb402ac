package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing's purchase record (see BillingClient): the products bought and
 * the state of the payment. The stand-in service never makes one.
 */
public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final List<String> products;
    private final int purchaseState;

    public Purchase(List<String> products, int purchaseState) {
        this.products = products;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
