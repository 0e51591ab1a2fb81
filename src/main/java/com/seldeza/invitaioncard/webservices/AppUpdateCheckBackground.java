package com.seldeza.invitaioncard.webservices;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;

/**
 * Asks the store whether a newer version of the app is out and, if so, sets the Utils.AppUpdate
 * flag that SplashScreen reads to show its update dialog. A failed check leaves the flag as it is.
 */
public class AppUpdateCheckBackground extends Worker {

    public AppUpdateCheckBackground(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        checkUpdate(AppUpdateManagerFactory.create(getApplicationContext()));
        return Result.success();
    }

    void checkUpdate(AppUpdateManager appUpdateManager) {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    SharedPrefsUtils.setBooleanPreference(Utils.AppUpdate, true);
                }
            }
        });
    }
}
