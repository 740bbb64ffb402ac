package com.google.android.gms.ads;

/**
 * Part of the stand-in for Google Mobile Ads (not served by any registry): events of a banner or
 * native ad load; callers override the ones they need.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
