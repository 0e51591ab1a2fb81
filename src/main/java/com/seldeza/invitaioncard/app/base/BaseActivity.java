/*
 * Shared base for activities, offering a runtime permission request with a result hook, a
 * fullscreen helper and a message shortcut.
 */
package com.seldeza.invitaioncard.app.base;

import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seldeza.invitaioncard.utils.Utils;

public class BaseActivity extends AppCompatActivity {


    public static final int READ_WRITE_STORAGE = 52;


    /**
     * Returns the current grant state at once. When the permission is denied it also starts a
     * request under READ_WRITE_STORAGE, and the answer arrives later through
     * onRequestPermissionsResult.
     */
    public boolean requestPermission(String permission) {
        //Check if the given permission is allowed or not
        boolean isGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;

        if (!isGranted) {
            ActivityCompat.requestPermissions(BaseActivity.this, new String[]{permission}, READ_WRITE_STORAGE);
        }
        return isGranted;
    }

    /**
     * Android requires requestWindowFeature to run before setContentView, so call this early in
     * onCreate.
     */
    public void makeFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Empty hook that subclasses override to receive the outcome for the first permission.
     */
    public void isPermissionGranted(boolean isPermissionGranted, String permission) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are empty when the request was interrupted
        if (requestCode == READ_WRITE_STORAGE && grantResults.length > 0 && permissions.length > 0) {
            // Only the first permission and its result are forwarded, matching the
            // single-permission request made by requestPermission.
            isPermissionGranted(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }

    protected void showSnackbar(String message, int messageType) {
        Utils.showMessage(BaseActivity.this, messageType, message);
    }


}
