package com.google.android.gms.ads;

/**
 * Part of the stand-in for Google Mobile Ads (not served by any registry): events of a full screen
 * ad; callers override the ones they need.
 */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
