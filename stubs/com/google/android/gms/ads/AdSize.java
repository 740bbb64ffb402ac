package com.google.android.gms.ads;

import android.content.Context;

/** Part of the stand-in for Google Mobile Ads (not served by any registry): a banner's size in dp. */
public class AdSize {
    /** The height the stand-in gives an anchored banner. */
    private static final int ANCHORED_BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width, anchored at the screen's edge. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, ANCHORED_BANNER_HEIGHT);
    }
}
