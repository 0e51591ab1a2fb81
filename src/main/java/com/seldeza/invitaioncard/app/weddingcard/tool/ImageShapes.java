/*
 * Cuts a bitmap to a circle by drawing an opaque disc, then drawing the picture over it with
 * SRC_IN compositing, so only pixels inside the disc remain.
 */
package com.seldeza.invitaioncard.app.weddingcard.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Crops pictures to shapes for the editor.
 */
public class ImageShapes {

    /**
     * The largest centred circle of the picture, transparent outside.
     */
    public Bitmap getRoundedCroppedBitmap(Bitmap bitmap) {
        // The side is the shorter dimension: a 400×300 picture gives 300×300, drawn at (-50, 0) so
        // its centre meets the circle's.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps source pixels only where the destination, the disc drawn just before, is
        // opaque, so the disc must come first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return output;
    }
}
