package com.google.android.gms.ads;

/**
 * Part of the stand-in for Google Mobile Ads (not served by any registry): a request for an ad,
 * which the stand-in always answers with {@link #ERROR_CODE_NO_FILL}.
 */
public class AdRequest {
    /** The code of the load error that tells no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
