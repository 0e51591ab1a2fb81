/*
 * Wraps one progress Dialog, built from dialog_progress in the constructor, with calls to change
 * its message, show it and dismiss it. The same Dialog is reused across shows, so setProgress
 * changes whatever is on screen. cancelRequest only stores a WorkManager and a work id on the
 * instance.
 */
package com.seldeza.invitaioncard.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.seldeza.invitaioncard.R;

import java.util.UUID;

public class ProgressDialogUtils {
    TextView tvMessage;
    Dialog dialog = null;
    Context mContext;
    ProgressBar progressBar;
    Handler handlerCancel, handler;
    boolean isDownload = true;
    boolean isDismiss = true;
    boolean isRetry = false;
    WorkManager workManager;
    UUID id;

    public ProgressDialogUtils(Context mContext) {
        this.mContext = mContext;
        // The field starts null, so each new instance builds its Dialog here.
        if (dialog == null) {
            dialog = new Dialog(mContext);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_progress);
            progressBar = dialog.findViewById(R.id.progressBar);
            tvMessage = dialog.findViewById(R.id.tvMessage);
        }
    }


    /**
     * Clears anything still pending on the previous handler before posting a new 4000 ms task, so
     * at most one is queued; new Handler() needs a thread with a Looper.
     */
    private void visibleCancelView() {
        if (handlerCancel != null) {
            handlerCancel.removeCallbacksAndMessages(null);
            handlerCancel = null;
        }
        handlerCancel = new Handler();
        handlerCancel.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 4000);

    }

    public void setProgress(String message) {

        // If the text view is missing or setText throws, the message stays as it was.
        try {
            tvMessage.setText(message);
        } catch (Exception e) {

        }
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public void dialogDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }


    }

    public void dialogShow(Context context) {
        try {
            isDismiss = false;
            if (dialog == null)
                new ProgressDialogUtils(context);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Pauses the calling thread for 200 ms between the dismiss and the show.
            Thread.sleep(200);
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // An exception starts the whole attempt again once, including the 200 ms wait; a
            // second failure leaves the dialog unshown.
            if (!isRetry) {
                isRetry = true;
                dialogShow(context);
                isRetry = false;
            }
        }

    }

    public void cancelRequest(WorkManager workManager, UUID id) {
        this.workManager = workManager;
        this.id = id;
    }


}
