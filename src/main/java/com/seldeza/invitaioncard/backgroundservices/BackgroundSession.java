/*
 * Runs as a WorkManager worker whose doWork creates a SessionWeb with a status callback and
 * returns at once. The Result is success unless creating it throws, which makes it failure; no
 * status the callback later receives changes it.
 */
package com.seldeza.invitaioncard.backgroundservices;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.webservices.SessionWeb;

public class BackgroundSession extends Worker {
    public static final String PROGRESS = "PROGRESS";
    public static final long DELAY = 1000L;

    /**
     * Success unless the catch block assigns Result.failure().
     */
    Result result = Result.success();
    /**
     * Guards against a second doWork on the same instance creating a second SessionWeb; the
     * constructor resets it for each new worker.
     */
    boolean isCalled = false;
    Context context;

    SessionWeb sessionWeb;

    public BackgroundSession(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        isCalled = false;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            if (!isCalled) {
                Log.d("onProgress", "Start");

                isCalled = true;
                // Only the constructor runs here; the returned Result does not wait for the
                // callback.
                sessionWeb = new SessionWeb(new AppInterface() {
                    @Override
                    public void onResponse(Object object) {
                        try {
                            // String.valueOf turns a null object into the text null, which matches
                            // none of the branches below.
                            String status = String.valueOf(object);
                            if (status == null || status.isEmpty()) {
                            } else if (status.equalsIgnoreCase("DONE")) {
                            } else if (status.equalsIgnoreCase("FAIL")) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = Result.failure();
        }

        return result;
    }
}
