package com.google.android.gms.ads;

/** Part of the stand-in for Google Mobile Ads (not served by any registry): why an ad did not load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code) {
        super(code);
    }
}
