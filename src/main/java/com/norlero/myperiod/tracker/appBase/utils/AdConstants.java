/*
 * Holds ad unit IDs and helpers that show AdMob banners and fill native ad layouts. The static
 * block loads native-lib before the field initializers run, because Java runs static initializers
 * in source order and the three ID fields are filled by native methods from that library.
 * loadBanner checks the ad-free preference, then builds an AdView sized by getAdSize and switches
 * the caller's frames from the load callbacks. populateMedium binds a NativeAd to a NativeAdView
 * whose layout must hold the expected view IDs.
 */
package com.norlero.myperiod.tracker.appBase.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;

public class AdConstants {
    static {
        // Must stay above the ID fields, because calling the native getters before the library is
        // loaded throws UnsatisfiedLinkError during class initialization.
        System.loadLibrary("native-lib");
    }
    public static String AD_Banner = strADBANNER();
    public static String AD_Full = strADFULL();

    public static String AD_Native = strAdNative();
    /**
     * Static, so one copy of each counter is shared by every caller for the life of the process;
     * adLimit starts at 2 and the other two at 0.
     */
    public static int adCount = 0;
    public static int adLimit = 2;
    public static int adShown = 0;

    /**
     * frmBanner receives the new AdView, frmShimmer is the loading placeholder hidden once an ad
     * arrives, and frmContainer is hidden when no ad will show, either because the user is ad-free
     * or because the load failed.
     */
    public static void loadBanner(Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout frmBanner) {
        // Any exception during setup is caught and dropped, so the frames stay in whatever state
        // they had reached when it was thrown.
        try {
            // Ad-free users get both frames set to GONE so they take no layout space, and no ad
            // request is made.
            if (AppPref.getIsAdfree(activity)) {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
            } else {
                AdView mAdView = new AdView(activity);
                mAdView.setAdUnitId(AD_Banner);
                frmBanner.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                // The size and ad unit ID have to be set before loadAd, which is why both calls
                // come ahead of it.
                mAdView.setAdSize(getAdSize(activity));
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only the shimmer is hidden on success; the container stays visible so
                        // the banner inside it can show.
                        frmShimmer.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                        // Collapses the container instead of leaving an empty slot; the shimmer's
                        // own visibility is not changed in this branch.
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts the window width from pixels to density-independent pixels, since the adaptive
     * banner API takes a dp width; for example 1080 px at density 2.75 gives 392.7, which the int
     * cast truncates to 392 dp.
     */
    public static AdSize getAdSize(Activity activity) {
        float widthPixels, density;
        // API 30 and later read the current window bounds; older versions fall back to the default
        // display's metrics, which were deprecated in API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            widthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
    // NativeAdvancedAd

    public static void populateMedium(NativeAd unifiedNativeAd, NativeAdView unifiedNativeAdView) {
        // Registers each asset view with the NativeAdView; the layout must contain all six IDs
        // with matching view types, or the casts below throw.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.contentad_headline));
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.contentad_image));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.contentad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.contentad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.contentad_logo));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.contentad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());

        // The icon is an optional asset, so a null icon hides its view rather than leaving an
        // empty or stale image.
        NativeAd.Image icon = unifiedNativeAd.getIcon();
        if (icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is registered and filled, so the ad is attached to
        // views that already hold its content.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    /**
     * These three native methods return the ad unit IDs, which are read once into the static
     * fields above.
     */
    private static native String strADBANNER();

    private static native String strADFULL();

    private static native String strAdNative();
}
