/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves: interstitial callbacks; no ad ever loads here, so none of them is called. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
