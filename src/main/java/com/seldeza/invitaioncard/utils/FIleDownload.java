/*
 * Downloads one image on a background thread, turns it upright and saves it, handing back the
 * saved path. doInBackground opens the URL from the held BbImageDTO and decodes the stream. It
 * passes the bitmap through getCorrectlyOrientedImage, which uses RotateBitmap for landscape
 * images, and saves it through ExportUtils under the DTO's id. Any failure along the way yields an
 * empty path.
 */
package com.seldeza.invitaioncard.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FIleDownload extends AsyncTask<Void, String, String> {
    BbImageDTO bbImageDTO = null;

    public FIleDownload() {
    }

    public FIleDownload(BbImageDTO bbImageDTO) {
        this.bbImageDTO = bbImageDTO;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    /**
     * Downloading file in background thread
     */
    @Override
    protected String doInBackground(Void... args) {
        String filePath = "";
        // The URL is read inside the try, so a missing DTO (from the no-arg constructor), a bad
        // address or an undecodable stream lands in the catch and the task returns an empty path.
        try (InputStream stream = new URL(bbImageDTO.getImgURL()).openStream()) {
            Bitmap bitmap = getCorrectlyOrientedImage(BitmapFactory.decodeStream(stream));

            filePath = new ExportUtils(new ExportUtils.SaveFileListner() {
                @Override
                public void successExport(final String filePath) {
                }
            }).saveCatchWeddingCard(bitmap, bbImageDTO.getId());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    // Rotates landscape images into portrait orientation.
    public Bitmap getCorrectlyOrientedImage(Bitmap decodedImage) throws IOException {

        Bitmap bitmap;

        // Only strictly wider images turn: 1200x800 becomes 800x1200, while square or taller
        // images pass unchanged.
        if (decodedImage.getWidth() > decodedImage.getHeight()) {
            try {
                bitmap = RotateBitmap(decodedImage, 270);
            } catch (Exception e) {
                bitmap = decodedImage;
                e.printStackTrace();
            }
        } else {
            bitmap = decodedImage;

        }
        return bitmap;
    }

    // This method will rotate bitmap
    public Bitmap RotateBitmap(Bitmap source, float angle) throws Exception {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


}
