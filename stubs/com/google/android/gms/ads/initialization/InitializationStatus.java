package com.google.android.gms.ads.initialization;

/**
 * Part of the stand-in for Google Mobile Ads (not served by any registry): the state handed over
 * when initialization completes; the stand-in has no ad networks to report on.
 */
public class InitializationStatus {
}
