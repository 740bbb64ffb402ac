package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing's purchase listener (see BillingClient): hears how a purchase
 * flow ended.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
