package com.norlero.myperiod.tracker.appBase.utils;

/**
 * Called when a screen may close, after the back-press interstitial was shown or skipped.
 */
public interface adBackScreenListener {
    void BackScreen();
}
