package com.seldeza.invitaioncard.utils;

import com.seldeza.invitaioncard.URLHelper;

/**
 * App-wide constants: the in-app product, preference keys and the store link.
 */
public class AppConfig {
    public static final String productID = "premium_upgrade";
    public static final String isPurchaseCheck = "isPurchaseCheck";
    public static final String downloadAppLink = URLHelper.getGooglePlay("com.seldeza.invitaioncard");
}
