/*
 * Runs the app's home screen. It asks for camera and storage permissions and schedules a reminder,
 * then checks the network. Only once online does it load the gift register table names, warm a
 * shared interstitial and queue two background jobs. Taps open card creation, the table picker,
 * premium purchase, the store rating page or a share chooser. Table names flow from the view
 * model's observer into alTableName, which the picker reads; until the check succeeds the view
 * model is null and the picker shows whatever the list holds. Two banner ads are built in onCreate
 * and destroyed in onDestroy.
 */
package com.seldeza.invitaioncard.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.adsUtils.InterstitialLoad;
import com.seldeza.invitaioncard.app.giftregister.view.DialogTableSelect;
import com.seldeza.invitaioncard.app.giftregister.view.GiftRegisterActivity;
import com.seldeza.invitaioncard.app.giftregister.viewmodel.GiftRegisterViewModel;
import com.seldeza.invitaioncard.app.purchase.ActivityPurchasePremium;
import com.seldeza.invitaioncard.app.weddingcard.view.GetUserDetailActivity;
import com.seldeza.invitaioncard.backgroundservices.BackgroundSession;
import com.seldeza.invitaioncard.databinding.ActivityHomeBinding;
import com.seldeza.invitaioncard.receiver.FillExpenseNotificationScheduler;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.PermisssionUtils;
import com.seldeza.invitaioncard.utils.Utils;
import com.seldeza.invitaioncard.webservices.AppUpdateCheckBackground;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends AppCompatActivity {
    ActivityHomeBinding binding;
    /**
     * Intent extra key; pathFile goes out under it when the wedding card screen opens.
     */
    public static final String filePath = "FILEPATH";
    public static final String fileBitmap = "BITMAP";
    String pathFile = "";
    // storage permission code
    public static final int STORAGE_PERMISSION_CODE = 201;
    /**
     * One list instance for the activity's life: the observer clears and refills it in place, and
     * the picker receives the same reference.
     */
    List<String> alTableName;
    /**
     * Static, so any code in the process reads true once a home screen has scheduled the reminder.
     */
    public static boolean isNotificationScheduled = false;
    WorkManager workManager;
    GiftRegisterViewModel giftRegisterViewModel;
    DialogTableSelect tableSelect;
    /**
     * Both banners are held in fields so onDestroy can release them.
     */
    AdView adView, adView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        // Fetched before the network check because callBackground enqueues its jobs on it.
        workManager = WorkManager.getInstance(this);
        setContentView(binding.getRoot());

        // Starts the permission request whose answer comes back through
        // onRequestPermissionsResult.
        PermisssionUtils.hasPermissions(this);
        scheduleReminder();
        alTableName = new ArrayList<>();
        checkInternetConnection();
        binding.ccWeddingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, GetUserDetailActivity.class);
                intent.putExtra(filePath, pathFile);
                startActivity(intent);
            }
        });

        binding.ccGiftRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSelectTableDialog();
            }
        });

        binding.imgPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, ActivityPurchasePremium.class);
                startActivity(intent);
            }
        });

        binding.llRateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the app's store listing through a plain VIEW intent, for whichever browser
                // or store app handles it.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.seldeza.invitaioncard")));
            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", HomeActivity.this.getResources().getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application for Create Wedding Cards and Gift Registry \n\nhttps://play.google.com/store/apps/details?id=" + "com.seldeza.invitaioncard" + "\n\n");
                    // Any failure building or launching the chooser is swallowed, so a failed
                    // share tap does nothing.
                    HomeActivity.this.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        adView = new AdView(this, getResources().getString(R.string.banner_weddingcard_one), AdSize.BANNER_HEIGHT_50);
        // Loaded with no listener, so no load, error or click callbacks reach this activity.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(null).build());
        binding.bannerContainer.addView(adView);

        // The second banner uses its own placement id and container and is loaded the same way.
        adView2 = new AdView(this, getResources().getString(R.string.banner_weddingcard_two), AdSize.BANNER_HEIGHT_50);
        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(null).build());
        binding.bannerContainer2.addView(adView2);
    }

    private void checkInternetConnection() {
        Utils.checkInternet(this, new AppInterface() {
            @Override
            public void onResponse(Object mObj) {
                // The callback's object is unboxed as a boolean, so checkInternet must hand over a
                // Boolean.
                if ((boolean) mObj) {
                    loadViewModel();
                    callBackground();
                } else {
                    // Offline: Yes repeats the check, which can show this dialog again; No leaves
                    // the screen up without the view model or background jobs.
                    new AlertDialog.Builder(HomeActivity.this)
                            .setTitle("Internet Required")
                            .setMessage("Please provide internet connection it's required to start app?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the in-app review API for review info and launches the review flow only if that request
     * succeeds; the flow's outcome is not used.
     */
    void askRatings() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(HomeActivity.this, reviewInfo);

                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // The flow has finished. The API does not indicate whether the user
                            // reviewed or not, or even whether the review dialog was shown. Thus, no
                            // matter the result, we continue our app flow.
                            task.isSuccessful();
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the activity window still exists, then both banners are
        // released before the superclass teardown.
        if (tableSelect != null)
            tableSelect.dismissDialog();

        if (adView != null)
            adView.destroy();

        if (adView2 != null)
            adView2.destroy();
        super.onDestroy();
    }

    public void callBackground() {

        try {
            // Both jobs wait 3 seconds after being enqueued before they run.
            OneTimeWorkRequest workToCatchDownload =
                    new OneTimeWorkRequest.Builder(BackgroundSession.class)
                            .setInitialDelay(3000, TimeUnit.MILLISECONDS)
                            .build();

            OneTimeWorkRequest workForInAppUpdate =
                    new OneTimeWorkRequest.Builder(AppUpdateCheckBackground.class)
                            .setInitialDelay(3000, TimeUnit.MILLISECONDS)
                            .build();

            // Unique names with REPLACE mean each successful check cancels a still pending job of
            // the same name instead of adding a second one.
            workManager.enqueueUniqueWork("AppCatchDownload", ExistingWorkPolicy.REPLACE, workToCatchDownload);
            workManager.enqueueUniqueWork("AppUpdate", ExistingWorkPolicy.REPLACE, workForInAppUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadViewModel() {
        // Called only to create or reuse the shared interstitial so it starts loading; the
        // returned instance is kept in InterstitialLoad's static field.
        InterstitialLoad.getInstance(this, getResources().getString(R.string.interstitial_gift_register_one));
        // Scoped to this activity, so the same view model comes back after a configuration change.
        giftRegisterViewModel = new ViewModelProvider(this).get(GiftRegisterViewModel.class);
        giftRegisterViewModel.getResponseTables().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> tableNames) {
                // Cleared first so names removed from storage disappear; a null emission leaves
                // the list empty.
                alTableName.clear();
                if (tableNames != null) {
                    alTableName.addAll(tableNames);
                }
            }
        });

        // Triggers the first load; results reach alTableName only through the observer registered
        // just above.
        giftRegisterViewModel.fetchTableNames(this);
    }

    private void openSelectTableDialog() {
        // Kept in a field so onDestroy can dismiss the dialog if it is still open.
        tableSelect = DialogTableSelect.getInstance(this);
        // The table names are read again on each open, so a registry made since is listed. The
        // view model exists only after the connection check, until then the cached list is shown.
        if (giftRegisterViewModel != null)
            giftRegisterViewModel.fetchTableNames(null);
        // Passes the shared list itself, not a copy, so later observer updates change the same
        // object the dialog received.
        tableSelect.showDialog(alTableName);
        tableSelect.setListener(new AppInterface() {
            @Override
            public void onResponse(Object mObj) {
                // A null response is ignored; the delete key refetches names so the removed table
                // drops out, and any other name opens the gift register screen.
                if (mObj != null) {
                    String tName = (String) mObj;
                    if (tName.equalsIgnoreCase(DialogTableSelect.DELETEKey)) {
                        giftRegisterViewModel.fetchTableNames(null);
                    } else {
                        Intent intent = new Intent(HomeActivity.this, GiftRegisterActivity.class);
                        HomeActivity.this.startActivity(intent);
                    }
                }
            }
        });
    }

    private void scheduleReminder() {
        FillExpenseNotificationScheduler obNotificationScheduler = new FillExpenseNotificationScheduler();
        obNotificationScheduler.schedule(this);
        // Set after schedule returns, so it stays false if scheduling throws.
        isNotificationScheduled = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 200 is handled. The first denied camera or storage permission stops
        // the loop and triggers a new request, as long as Android still shows a prompt for one of
        // them; once both are refused for good, asking again would be answered at once, so it
        // stops. Any other permission in the result is ignored.
        if (requestCode == PermisssionUtils.REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Starts true, so a result holding neither camera nor storage counts as granted and no
            // new request follows.
            boolean hasPermission = true;
            // permissions[i] pairs with grantResults[i]. Example: camera denied at index 0 breaks
            // at once with false; camera granted and storage denied logs the camera grant, then
            // breaks at index 1.
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(PermisssionUtils.camera)) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        break;
                    } else {
                        Log.e("msg", "accounts granted");
                    }
                } else if (permissions[i].equals(PermisssionUtils.storage)) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        break;
                    } else {
                        Log.e("msg", "storage granted");
                    }
                }
            }

            if (!hasPermission && (ActivityCompat.shouldShowRequestPermissionRationale(this, PermisssionUtils.camera)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, PermisssionUtils.storage))) {
                PermisssionUtils.hasPermissions(this);
            }
        }
    }
}
