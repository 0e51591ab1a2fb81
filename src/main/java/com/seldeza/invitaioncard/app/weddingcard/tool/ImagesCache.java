/*
 * Holds a single Bitmap in a static field that the whole process shares.
 */
package com.seldeza.invitaioncard.app.weddingcard.tool;

import android.graphics.Bitmap;

public class ImagesCache {

    public static Bitmap cache;
}
