/*
 * Collects file and bitmap helpers for exports: a lazily built main folder on external storage
 * with a .catch subfolder, PNG and 24-bit BMP writers, FileProvider URIs, and intents that view or
 * share a file with a MIME type guessed from its path. All callers share the static mainFolder;
 * the constructors, getMainFolder and getSaveFile fill it on first use. Instance methods that save
 * a PNG report the path to the SaveFileListner given at construction. The color helpers average a
 * bitmap's visible pixels and invert the result.
 */
package com.seldeza.invitaioncard.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.seldeza.invitaioncard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ExportUtils {
    /**
     * BMP rows are padded so that each row's pixel count becomes a multiple of this value.
     */
    private final int BMP_WIDTH_OF_TIMES = 4;
    /**
     * Bytes written per pixel in save: blue, green and red, with no alpha byte.
     */
    private final int BYTE_PER_PIXEL = 3;
    public static File mainFolder;
    SaveFileListner saveFileListner;
    /**
     * Fixed size used by createBitmap for a blank card.
     */
    public static int wbHeight = 1920;
    public static int wbWith = 1357;

    public ExportUtils(SaveFileListner listener) {
        saveFileListner = listener;
        if (mainFolder == null) {
            mainFolder = getMainFolder();
        }
    }

    /**
     * The bitmap and path arguments are not used here. When external storage is not mounted, the
     * listener receives null right away and construction still continues.
     */
    public ExportUtils(SaveFileListner listener, Bitmap catch_Bitmap, String path) {
        saveFileListner = listener;
        if (!isExternalStorageWritable()) {
            listener.successExport(null);
        }
        if (mainFolder == null) {
            mainFolder = getMainFolder();
        }
    }

    /**
     * Builds the folder path once from the external storage root and the app name string. The File
     * is only a path; the folder itself is created by getSaveFile, getCatchDir or other callers
     * that call mkdirs.
     */
    public static File getMainFolder() {
        try {
            if (mainFolder == null) {
                mainFolder = new File(Environment.getExternalStorageDirectory() + File.separator + MyApplication.getAppContext().getString(R.string.app_name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainFolder;
    }

    /**
     * Returns <main folder>/.catch and creates it along with any missing parents. The result of
     * mkdirs is not checked, so the returned folder may not exist.
     */
    public static File getCatchDir() {
        File saveDir = null;
        try {
            saveDir = new File(getMainFolder() + "/.catch");
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return saveDir;
    }


    /**
     * Returns null when the file does not exist or cannot be decoded as an image. A null path
     * throws inside new File, and the catch also leaves the result null.
     */
    public static Bitmap getBitmapFromLocalPath(Context context, String imagePath) {
        Bitmap bitmap = null;
        try {
            File f = new File(imagePath);
            if (f.exists()) {
                bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns null for a null or empty path; otherwise it returns a File for the path whether or
     * not that file exists.
     */
    public static File getFileFromPath(Context context, String imagePath) {
        File f = null;
        try {
            if (imagePath != null && !imagePath.isEmpty()) {
                f = new File(imagePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }


    /**
     * Returns a file extension such as "pdf". The uri must have a scheme, or
     * getScheme() returns null and equals throws.
     */
    public static String getFileExtension(Context context, Uri uri) {
        String extension;

        // Content URIs get their extension from the resolver's MIME type. Any other scheme is
        // treated as a file path, and the extension is read from its file URL.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }

        return extension;
    }

    public static Uri getUriFromFile(File file, Context context) {
        Uri uri = null;
        try {
            // The authority is the package name plus .provider and must match a FileProvider
            // declared for the app. If it does not match, or the file lies outside the provider's
            // paths, the exception is printed and null is returned.
            uri = FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext().getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    public static String getFileNameFromLocalPath(String strUri) {
        return null;
    }

    /**
     * Makes a white bitmap of wbWith by wbHeight, caches it through saveCatchWeddingCard under the
     * code blank and returns it; that save also notifies the listener.
     */
    public Bitmap createBitmap() {
        Bitmap mutableBitmap = Bitmap.createBitmap(wbWith, wbHeight, Bitmap.Config.ARGB_8888);
        mutableBitmap.eraseColor(Color.WHITE);

        Canvas canvas = new Canvas();
        canvas.drawBitmap(mutableBitmap, 0, 0, null);
        canvas.drawBitmap(mutableBitmap, 0, 0, null);
        saveCatchWeddingCard(mutableBitmap, "blank");
        return mutableBitmap;
    }


    /**
     * Writes the bitmap as a PNG to <catch dir>/wedding/<code>.png. An existing file with that
     * name is reused rather than overwritten, so a later bitmap with the same code returns the
     * earlier image's path. The listener gets the path, or an empty string when the bitmap is null
     * or the write fails.
     */
    public String saveCatchWeddingCard(Bitmap bitmap, String code) {
        String file_path = "";
        try {
            if (bitmap != null) {
                File saveDir = getCatchDir();
                File catchDir = new File(saveDir + "/" + "wedding");
                if (!catchDir.exists()) {
                    catchDir.mkdirs();
                }
                String fileName = code + ".png";
                File dest = new File(catchDir, fileName);
                if (dest.exists()) {
                    file_path = dest.getAbsolutePath();
                } else {
                    try (FileOutputStream out = new FileOutputStream(dest)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        file_path = dest.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (saveFileListner != null) {
            saveFileListner.successExport(file_path);
        }
        return file_path;
    }

    public interface SaveFileListner {
        public void successExport(String path);
    }

    /**
     * Returns a new empty file "<main folder>/<current millis>.png". It returns null if the file
     * could not be created, after a toast where creating it reported failure rather than threw.
     */
    public static File getSaveFile() {
        File imgFile = null;
        try {
            if (mainFolder == null) {
                mainFolder = getMainFolder();
            }
            boolean created = true;
            if (!mainFolder.exists()) {
                created = mainFolder.mkdirs();
            }
            // Naming the file by the current milliseconds keeps names distinct for calls made in
            // different milliseconds.
            imgFile = new File(mainFolder.getAbsoluteFile() + "/" + System.currentTimeMillis() + ".png");
            try {
                if (!imgFile.exists()) {
                    created = imgFile.createNewFile();
                }

                // created stays true when the folder and the file already existed.
                if (!created) {
                    Toast.makeText(MyApplication.getAppContext(), "File not create.", Toast.LENGTH_SHORT).show();
                    return null;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // The file could not be created, for example because the folder is missing.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imgFile;
    }


    public static int getColorFromBitmap(Bitmap bitmapIcon) {
        if (bitmapIcon == null) {
            // This fallback color is returned as is, without inversion.
            return -1858815;
        }
        return getComplementaryColor(getBitmapColor(bitmapIcon));
    }

    /**
     * Averages red, green and blue over the pixels whose alpha is above 0 and returns an opaque
     * color. For example, two opaque pixels with red 200 and 100, with every other pixel
     * transparent, give red 150. With no such pixel, colorCount is 0 and the integer division
     * throws, which leads to the fallback below.
     */
    public static int getBitmapColor(Bitmap bitmap) {
        int destColor = 0;
        int pixel = 0;
        try {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int size = bitmapWidth * bitmapHeight;
            // Holds every pixel at once; a 1357x1920 bitmap needs 2,605,440 ints.
            int[] pixels = new int[size];
            bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            int A, R, G, B;
            R = G = B = 0;
            int colorCount = 0;
            for (int i = 0; i < size; i++) {
                pixel = pixels[i];
                A = Color.alpha(pixel);
                if (A > 0) {
                    colorCount++;
                    R += Color.red(pixel);
                    G += Color.green(pixel);
                    B += Color.blue(pixel);
                }
            }
            R /= colorCount;
            G /= colorCount;
            B /= colorCount;
            destColor = (R << 16) & 0x00FF0000 | (G << 8) & 0x0000FF00 | (B) & 0x000000FF | 0xFF000000;
        } catch (Exception e) {
            e.printStackTrace();
            // falls back to the last pixel read (0 if none was read)
            destColor = pixel;
        }
        return destColor;
    }

    /**
     * Reads the four bytes from lowest to highest, inverts the lowest three against 255 and keeps
     * the top byte. In Android's ARGB layout, the byte held in A is blue and the byte held in B is
     * alpha. For example, 0xFF102030 gives 0xFFEFDFCF: red, green and blue are each inverted and
     * alpha is kept.
     */
    private static int getComplementaryColor(int colorToInvert) {
        int RGBMAX = 255;
        int A = colorToInvert & 0xff;
        int R = (colorToInvert >> 8) & 0xff;
        int G = (colorToInvert >> 16) & 0xff;
        int B = (colorToInvert >> 24) & 0xff;
        return (RGBMAX - A) + ((RGBMAX - R) << 8) + ((RGBMAX - G) << 16) + (B << 24);
    }

    /**
     * Scaling each channel by 1 and capping it at 255 leaves the channel unchanged, so the result
     * has the same ARGB as the input. Color.GRAY is returned only when an exception is thrown.
     */
    public static int getLightColor(int color) {
        int lightColor = Color.GRAY;
        try {

            int A = Color.alpha(color);
            int R = (Color.red(color));
            int G = (Color.green(color));
            int B = (Color.blue(color));

            R = Math.round(R * 1);
            G = Math.round(G * 1);
            B = Math.round(B * 1);

            lightColor = (Color.argb(A, Math.min(R, 255), Math.min(G, 255), Math.min(B, 255)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lightColor;
    }


    /**
     * Returns true only for the MEDIA_MOUNTED state, so a read-only mount gives false.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }


    /**
     * Action 0 opens the file with ACTION_VIEW; any other value shares it through a chooser, with
     * a subject and the app link attached. Both paths grant read access to the URI so the
     * receiving app can open the FileProvider content. If no app handles the intent, startActivity
     * throws and a toast is shown.
     */
    public static void openFile(Uri imageUri, String filepath, Context context, int action) {
        try {
            if (action == 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(imageUri, getFileType(filepath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Needed because the context may be an application context rather than an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setDataAndType(imageUri, getFileType(filepath));
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_download_dec));
                intent.putExtra(Intent.EXTRA_TEXT, AppConfig.downloadAppLink);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser needs a new task too when the context is not an Activity.
                context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.app_name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    private static String getFileType(String url) {
        String type = null;
        if (url.contains(".doc") || url.toString().contains(".docx")) {
            // Word document
            type = "application/msword";
        } else if (url.contains(".pdf")) {
            // PDF file
            type = "application/pdf";
        } else if (url.contains(".csv")) {
            // CSV file
            type = "application/csv";
        } else if (url.contains(".ppt") || url.contains(".pptx")) {
            // Powerpoint file
            type = "application/vnd.ms-powerpoint";
        } else if (url.contains(".xls") || url.contains(".xlsx")) {
            // Excel file
            type = "application/vnd.ms-excel";
        } else if (url.contains(".zip")) {
            // ZIP file
            type = "application/zip";
        } else if (url.contains(".rar")) {
            // RAR file
            type = "application/x-rar-compressed";
        } else if (url.contains(".rtf")) {
            // RTF file
            type = "application/rtf";
        } else if (url.contains(".wav") || url.contains(".mp3")) {
            // Audio file
            type = "audio/x-wav";
        } else if (url.contains(".gif")) {
            // GIF file
            type = "image/gif";
        } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
            // Image file
            type = "image/*";
        } else if (url.contains(".txt")) {
            // Text file
            type = "text/plain";
        } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
            // Video files
            type = "video/*";
        } else {
            // Other file
            type = "*/*";
        }
        return type;
    }

    /**
     * Writes the bitmap as an uncompressed 24-bit BMP: a 54-byte header, then pixel rows from
     * bottom to top, each pixel as blue, green and red bytes, with padding after each row when the
     * width is not a multiple of 4. Returns false for a null bitmap or path, or when writing
     * fails.
     */
    public boolean save(Bitmap source, String filePath) {
        if (source == null) {
            return false;
        }
        if (filePath == null) {
            return false;
        }
        boolean paddingFlag = false;
        byte[] paddingBytes = null;
        int byteNumPerPixcel = BYTE_PER_PIXEL; // 3 for 24bit else 4 for 32bit
        int width = source.getWidth();
        int height = source.getHeight();
        int paddingPixcelLine = 0;
        if (isBmpWidthNot4Times(width)) { // width is not a multiple of 4, rows need padding
            paddingFlag = true;
            // For example, width 5 gives 5 % 4 = 1 and so 3 padding pixels. That adds 9 padding
            // bytes after each row's 15 pixel bytes, making 24, a multiple of 4.
            paddingPixcelLine = BMP_WIDTH_OF_TIMES - width % BMP_WIDTH_OF_TIMES;
            paddingBytes = new byte[paddingPixcelLine * byteNumPerPixcel];
            for (int y = 0; y < paddingBytes.length; y++) { // padding bytes are filled with 0xFF
                paddingBytes[y] = -1;
            }
        }
        int[] imageDatas = new int[width * height];
        // For example, a 5x2 bitmap needs 10 * 3 + 3 * 2 * 3 = 48 data bytes, so the file is 54 +
        // 48 = 102 bytes. The buffer is sized exactly, so any extra put would overflow it.
        int imageDataByteNum = imageDatas.length * byteNumPerPixcel + paddingPixcelLine * height * byteNumPerPixcel;
        int fileAllByteNum = 54 + imageDataByteNum;
        source.getPixels(imageDatas, 0, width, 0, 0, width, height);
        ByteBuffer byteBuffer = ByteBuffer.allocate(fileAllByteNum);
        try {
            // File header: the two signature bytes, the total file size, two reserved shorts, and
            // the offset 54 at which the pixel data starts.
            byteBuffer.put((byte) 66);
            byteBuffer.put((byte) 77);
            byteBuffer.put(writeInt(fileAllByteNum));
            byteBuffer.put(writeShort((short) 0));
            byteBuffer.put(writeShort((short) 0));
            byteBuffer.put(writeInt(54));
            // Info header: its own size 40, the width, the height, one plane, 24 bits per pixel,
            // no compression and the data size, followed by four zero fields for resolution and
            // palette counts.
            byteBuffer.put(writeInt(40));
            byteBuffer.put(writeInt(width));
            byteBuffer.put(writeInt(height));
            byteBuffer.put(writeShort((short) 1));
            byteBuffer.put(writeShort((short) (byteNumPerPixcel * 8)));
            byteBuffer.put(writeInt(0));
            byteBuffer.put(writeInt(imageDataByteNum));
            byteBuffer.put(writeInt(0));
            byteBuffer.put(writeInt(0));
            byteBuffer.put(writeInt(0));
            byteBuffer.put(writeInt(0));
            // A positive height in the header means rows are stored bottom-up, so the loop starts
            // at the last pixel row. For example, with height 2 it writes pixels width to
            // 2*width-1 first, then 0 to width-1.
            int depth = height;
            while (depth > 0) {
                int startPos = (depth - 1) * width;
                int endPos = depth * width;
                for (int i = startPos; i < endPos; i++) {
                    byteBuffer.put(write24BitForPixcel(imageDatas[i]));
                    if (paddingFlag && isBitmapWidthLastPixcel(width, i)) {
                        byteBuffer.put(paddingBytes);
                    }
                }
                depth--;
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
                fileOutputStream.write(byteBuffer.array());
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Keeps the low three bytes of an ARGB int in the order blue, green, red and drops the alpha
     * byte.
     */
    private byte[] write24BitForPixcel(int pixcel) throws IOException {
        return new byte[]{(byte) (pixcel & 0x00FF), (byte) ((pixcel & 0x0000FF00) >> 8), (byte) ((pixcel & 0x00FF0000) >> 16)};
    }

    /**
     * Writes the int little-endian, lowest byte first, as BMP header fields are stored.
     */
    private byte[] writeInt(int value) throws IOException {
        return new byte[]{(byte) (value & 0x000000FF), (byte) ((value & 0x0000FF00) >> 8), (byte) ((value & 0x00FF0000) >> 16), (byte) ((value & 0xFF000000) >> 24)};
    }

    private byte[] writeShort(short value) throws IOException {
        return new byte[]{(byte) (value & 0x00FF), (byte) ((value & 0xFF00) >> 8)};
    }

    private boolean isBmpWidthNot4Times(int originWidth) {
        return (originWidth % BMP_WIDTH_OF_TIMES) > 0;
    }

    /**
     * True when the index is the last pixel of its row; for example, width 5 gives true for 4, 9
     * and 14.
     */
    private boolean isBitmapWidthLastPixcel(int originWidth, int pixcelDataPos) {
        return (pixcelDataPos + 1) % originWidth == 0;
    }

}
