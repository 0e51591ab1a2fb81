/*
 * Lists the six editing tool kinds, one enum constant for each.
 */
package com.seldeza.invitaioncard.app.weddingcard.view.tools;

public enum ToolType {

    BACKGROUND,
    TEXT,
    Filter,
    STICKER,
    GRAPHICS,
    QUOTES
}
