/*
 * Builds the Google Play store page link for a given package name.
 */
package com.seldeza.invitaioncard;

public class URLHelper {
    public static String getGooglePlay(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }
}
