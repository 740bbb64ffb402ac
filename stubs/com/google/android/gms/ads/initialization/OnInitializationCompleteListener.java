package com.google.android.gms.ads.initialization;

/** Part of the stand-in for Google Mobile Ads (not served by any registry). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
