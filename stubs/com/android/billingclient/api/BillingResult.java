package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's answer to a request (see BillingClient): a response code
 * and a message.
 */
public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
