package com.google.android.gms.ads;

/** Part of the stand-in for Google Mobile Ads (not served by any registry): an error by its code. */
public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
