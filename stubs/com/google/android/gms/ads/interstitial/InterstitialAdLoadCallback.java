package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Part of the stand-in for Google Mobile Ads (not served by any registry): the outcome of a load. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
