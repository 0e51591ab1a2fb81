/*
 * Checks the camera and external-storage write permissions and asks the user for whichever are
 * missing in one request under code 200.
 */
package com.seldeza.invitaioncard.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermisssionUtils {
    public static String camera= Manifest.permission.CAMERA;
    public static String storage= Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 200;


    /**
     * Returns true only when both are granted; otherwise it starts the request and returns false
     * at once, and the user's answer arrives later in the activity's onRequestPermissionsResult
     * with that code.
     */
    public static boolean hasPermissions(Context context) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        int cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int storageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraResult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (storageResult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {



            // When a permission is missing the context must be an Activity, or this cast throws
            // ClassCastException.
            ActivityCompat.requestPermissions((Activity) context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

}
