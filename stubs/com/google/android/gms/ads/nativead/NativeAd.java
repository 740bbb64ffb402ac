package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Part of the stand-in for Google Mobile Ads (not served by any registry): a native ad's assets.
 * No ad ever fills, so no instance is ever made.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Image getIcon();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
