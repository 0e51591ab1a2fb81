/*
 * Keeps one shared interstitial ad per placement id and shows it behind a short progress dialog.
 * getInstance creates the instance, or destroys and rebuilds it when the id differs from the
 * stored one, and the constructor starts loading at once. showAds waits 1.5 seconds, then shows
 * the ad or, if none is loaded or it is invalidated, calls the listener's onDone directly.
 * Dismissal and errors also call onDone and start the next load. The static instance, dialog
 * helper and stored id are shared by all callers, and setListener must come before showAds.
 */
package com.seldeza.invitaioncard.adsUtils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.seldeza.invitaioncard.utils.ProgressDialogUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialLoad {
    InterstitialAd interstitialAd;
    Context context;
    Handler handler = null;

    private String TAG = "InterstitialLoad";

    static InterstitialLoad interstitialLoad;
    static ProgressDialogUtils progressDialogUtils;
    /**
     * Placement id of the current instance; getInstance compares against it, and the constructor
     * overwrites it.
     */
    static String oldPlaceID = "";
    MyAdsListener listener;

    boolean isShowAdOnLoad = false;

    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad displayed callback
            Log.e(TAG, "Interstitial ad displayed.");
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            if (listener != null) {
                listener.onDone();
                // Starts the next load right away so a later showAds finds an ad ready.
                interstitialAd.loadAd();
            }
            if (progressDialogUtils != null)
                progressDialogUtils.dialogDismiss();

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            if (listener != null) {
                listener.onDone();
                // An error is handled like a dismissal, so the caller's flow goes on and loading
                // starts again.
                interstitialAd.loadAd();
            }
            if (progressDialogUtils != null)
                progressDialogUtils.dialogDismiss();

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            if (isShowAdOnLoad) {
                showAds(context);
                if (progressDialogUtils != null)
                    progressDialogUtils.dialogDismiss();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
            Log.d(TAG, "Interstitial ad clicked!");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            Log.d(TAG, "Interstitial ad impression logged!");
        }
    };


    public InterstitialLoad(Context context, String placeId) {

        this.context = context;
        InterstitialLoad.oldPlaceID = placeId;
        // The handler binds to the constructing thread's Looper, so the delayed task in showAds
        // runs on that thread; construct on a thread with a Looper, such as the main thread.
        handler = new Handler();

        interstitialAd = new InterstitialAd(context, oldPlaceID);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public void showAds(Context context) {
        progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.dialogShow(context);
        // After 1500 ms the dialog is closed first, then the ad state decides: loaded and valid
        // shows it, while loaded but invalidated, or not loaded, skips to onDone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialogUtils != null)
                    progressDialogUtils.dialogDismiss();

                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    if (interstitialAd.isAdInvalidated()) {
                        listener.onDone();
                        Log.e("interstitialAd", "isAdInvalidated");
                    } else {
                        Log.e("interstitialAd", "show");
                        interstitialAd.show();
                    }
                } else {
                    Log.e("interstitialAd", "null");
                    listener.onDone();
                }
            }
        }, 1500);
    }

    public static InterstitialLoad getInstance(Context context, String placeId) {
        if (interstitialLoad == null) {
            interstitialLoad = new InterstitialLoad(context, placeId);
        }

        // Example: the first call with A creates an instance with A and this check passes; a later
        // call with B destroys the A ad, pauses 100 ms and replaces the instance, storing B.
        if (!placeId.equals(oldPlaceID)) {
            interstitialLoad.destroyAds();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            interstitialLoad = new InterstitialLoad(context, placeId);
        }
        // Each call rebinds the shared dialog helper to the caller's context, and the ad callbacks
        // dismiss that helper.
        progressDialogUtils = new ProgressDialogUtils(context);
        return interstitialLoad;
    }

    public void setListener(MyAdsListener listener) {
        this.listener = listener;
    }

    public void destroyAds() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                if (progressDialogUtils != null)
                    progressDialogUtils.dialogDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean checkIsValidAds() {
        // An invalidated ad starts a reload and reports false; otherwise it reports true.
        if (interstitialAd.isAdInvalidated()) {
            interstitialAd.loadAd();
            return false;
        } else {
            return true;
        }

    }
}
