/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves: there is no ad network to set up, so initializing does nothing. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
