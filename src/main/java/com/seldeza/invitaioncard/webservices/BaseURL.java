/*
 * Holds database node names. FirebaseCalls puts a slash before wQuotes to read the quotes node.
 */
package com.seldeza.invitaioncard.webservices;

public class BaseURL {


//    MainTable
    public static String wMainTable = "invitaioncard";

//    SubTables
    public static final String wCards = "Cards";
    public static final String wGraphics = "Graphics";
    public static final String wQuotes = "QUOTES";
    public static final String wSticker = "Sticker";

}
