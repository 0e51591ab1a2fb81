/*
 * Holds the rupee sign for prices and the API base address.
 */
package com.seldeza.invitaioncard.utils;

public class StringUtil {
    public   static String rupeesSymbol = "₹";

    public   static String URLapi = "https://project-db.example/";
}
