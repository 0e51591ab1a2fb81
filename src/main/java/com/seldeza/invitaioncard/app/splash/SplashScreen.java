/*
 * Gates app start behind three checks run in order: an internet check, a permission check and a
 * pending-update flag, and then opens the home screen. onCreate starts the chain with
 * checkInternetConnection. On success, startApplication continues only when permissions are
 * already held; otherwise the chain resumes from onRequestPermissionsResult once the system
 * reports the result. afterUpdateCheck either shows a non-cancelable update dialog or posts a
 * delayed launch of HomeActivity and finishes this activity. Declining the internet or permission
 * dialog leaves the splash screen open with no further action.
 */
package com.seldeza.invitaioncard.app.splash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.URLHelper;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.utils.AppConfig;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.PermisssionUtils;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;

public class SplashScreen extends Activity
{
    ProgressBar progressBar;
    TextView tvCurrentVersion;
    /**
     * Kept in a field so the Update button's handler can dismiss it.
     */
    AlertDialog mUpdateDialog = null;
    /**
     * Created lazily in afterUpdateCheck and reused, so pending launches can be cancelled.
     */
    Handler handler;
    int SPLASH_TIME_OUT = 500;

    String currentVersion = "", packageName = "";
    boolean isUpdateCheck = false, isCalledBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);
        tvCurrentVersion = findViewById(R.id.tvCurrentVersion);

        packageName = this.getPackageName();
        Boolean isAppProVersion = SharedPrefsUtils.getBooleanPreference(AppConfig.productID, false);
        Boolean isPurchaseCheck = SharedPrefsUtils.getBooleanPreference(AppConfig.isPurchaseCheck, false);
        checkInternetConnection();
    }

    private void startApplication()
    {
        // When hasPermissions returns false nothing continues here; the chain picks up in
        // onRequestPermissionsResult.
        if(PermisssionUtils.hasPermissions(this))
        {
            callBackgroundCalles();
        }
    }

    private void checkInternetConnection()
    {
        // The callback's Object is cast to boolean, so it must deliver a Boolean; true continues
        // the chain.
        Utils.checkInternet(this, new AppInterface()
        {
            @Override
            public void onResponse(Object Response)
            {
                if((boolean)Response)
                    startApplication();
                else
                {
                    new androidx.appcompat.app.AlertDialog.Builder(SplashScreen.this)
                            .setCancelable(false)
                            .setTitle("Internet Required")
                            .setMessage("Please provide internet connection it's required to start app?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int whichButton)
                                {
                                    // Retrying runs the whole check again, so each refusal shows a
                                    // new dialog; the negative button only closes it.
                                    checkInternetConnection();
                                }
                            })
                            .setNegativeButton(android.R.string.no, null)
                            .show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults)
    {
        switch(requestCode)
        {
            case PermisssionUtils.REQUEST_ID_MULTIPLE_PERMISSIONS:
                boolean hasPermission = true;
                // Only the camera and storage entries are inspected, and the first denial stops
                // the loop. For example, camera granted and storage denied gives false, while an
                // empty result array leaves it true and continues to the home flow.
                for(int i=0; i<permissions.length; i++)
                {
                    if(permissions[i].equals(PermisssionUtils.camera))
                    {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            Log.e("msg", "accounts granted");
                        else
                        {
                            hasPermission = false;
                            break;
                        }
                    }
                    else if(permissions[i].equals(PermisssionUtils.storage))
                    {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            Log.e("msg", "storage granted");
                        else
                        {
                            hasPermission = false;
                            break;
                        }
                    }
                }
                if(!hasPermission)
                {
                    new AlertDialog.Builder(SplashScreen.this)
                            .setTitle("Permission Required")
                            .setMessage("Please provide storage permission?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int whichButton)
                                {
                                    // The return value is ignored here; continuing depends on a
                                    // later permission result reaching this method.
                                    PermisssionUtils.hasPermissions(SplashScreen.this);
                                }
                            })
                            .setNegativeButton(android.R.string.no, null)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
                else
                    callBackgroundCalles();
                break;
        }
    }

    private void callBackgroundCalles()
    {
        afterUpdateCheck();
    }

    private void afterUpdateCheck()
    {
        if(SharedPrefsUtils.getBooleanPreference(Utils.AppUpdate, false))
        {
            showUpdateDialog();
        }
        else
        {
            // Clearing pending callbacks before posting keeps at most one delayed launch queued
            // when this method runs again, as it does after the update dialog.
            if(handler!=null)
                handler.removeCallbacksAndMessages(null);
            else
                handler = new Handler();
            // The launch runs after 800 ms on this activity's handler, and finish removes the
            // splash from the back stack.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Start the home screen
                    Intent home = new Intent(SplashScreen.this, HomeActivity.class);
                    startActivity(home);

                    // close this activity
                    finish();
                }
            }, 800);
        }
    }

    private void showUpdateDialog()
    {
        // The dialog is not cancelable and has no negative button, so Update is the only way past
        // it.
        mUpdateDialog = new AlertDialog.Builder(SplashScreen.this)
                .setCancelable(false)
                .setTitle("App Update Available")
                .setMessage("We have fixed some issues and added some cool feature in this update.")
                .setPositiveButton("Update", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (mUpdateDialog != null)
                            mUpdateDialog.dismiss();
                        SharedPrefsUtils.setBooleanPreference(Utils.AppUpdate, false);
                        // The store link is built from the package name read in onCreate.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLHelper.getGooglePlay(packageName))));
                        // The flag is now cleared, so this goes on to the home screen.
                        afterUpdateCheck();
                    }
                })
                .create();
        mUpdateDialog.show();
    }
}
