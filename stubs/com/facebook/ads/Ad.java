/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves: the ad a listener callback names. */
package com.facebook.ads;

public interface Ad {
}
