/*
 * Callback run once an interstitial is closed, fails or is skipped.
 */
package com.seldeza.invitaioncard.adsUtils;

public interface MyAdsListener {
    void onDone();
}
