/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves: the error an onError callback carries; this stand-in never reports one. */
package com.facebook.ads;

public class AdError {
}
