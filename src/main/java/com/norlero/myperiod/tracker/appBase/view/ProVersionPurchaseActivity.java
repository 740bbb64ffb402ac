/*
 * Builds a billing client with this activity as the purchase listener, starts the flow from the
 * buy button, and writes ad-free to AppPref only from onPurchasesUpdated; txtStatus shows the
 * stored or the latest outcome.
 */
package com.norlero.myperiod.tracker.appBase.view;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityBinding;

import java.util.List;

/**
 * The pro version: no ads. Buying goes through the billing service; only a purchase it answers
 * as paid makes the app ad-free.
 */
public class ProVersionPurchaseActivity extends BaseActivityBinding implements PurchasesUpdatedListener {
    private static final String PRO_PRODUCT_ID = "pro_version";
    private BillingClient billingClient;
    private TextView txtStatus;

    @Override
    protected void setBinding() {
        setContentView(R.layout.activity_pro_version_purchase);
        txtStatus = findViewById(R.id.txtStatus);
    }

    /**
     * Nothing to set up: the layout's btnBack handles going back.
     */
    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnBuy).setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        billingClient = BillingClient.newBuilder(context).setListener(this).build();
        // A purchase stored earlier shows as bought each time the screen opens.
        if (AppPref.getIsAdfree(context)) {
            txtStatus.setText(R.string.proBought);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnBuy:
                // This only opens the purchase screen; the outcome arrives later in
                // onPurchasesUpdated.
                BillingResult result = billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductId(PRO_PRODUCT_ID).build());
                // A non-OK code means the flow did not open.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    txtStatus.setText(R.string.proNotCompleted);
                }
                break;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any other code, such as a user cancel, or a null list falls through to the not-completed
        // text.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only a PURCHASED state for this product counts; a pending one leaves the app
                // with ads.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().contains(PRO_PRODUCT_ID)) {
                    AppPref.setIsAdfree(context, true);
                    txtStatus.setText(R.string.proBought);
                    // Returns at the first match so the text below does not overwrite it.
                    return;
                }
            }
        }
        txtStatus.setText(R.string.proNotCompleted);
    }
}
