package com.google.android.ump;

import android.app.Activity;

/**
 * Part of the stand-in for the User Messaging Platform (not served by any registry): a consent
 * form. No form is ever available, so none is ever made.
 */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
