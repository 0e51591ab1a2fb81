/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves: ad callbacks; no ad ever loads here, so none of them is called. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
