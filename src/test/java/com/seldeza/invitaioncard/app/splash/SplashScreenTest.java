/*
 * Robolectric tests of the splash screen's start-up checks: the camera and storage permission
 * request, the internet check and the update prompt. Each test ends with HomeActivity opened once
 * the splash delay has passed. dialog fetches the latest dialog and checks its message, yes clicks
 * its positive button, answer feeds a permission result back through the ShadowActivity, and
 * noHome checks that no home screen was started. Every test runs on the application built in
 * setUp. A test grants permissions through AndroidStart when the splash should get past the
 * permission step without asking.
 */
package com.seldeza.invitaioncard.app.splash;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * The order matches the splash's request, and answer's result arrays follow it by index. For
     * example, {DENIED, GRANTED} refuses the camera and grants storage.
     */
    public static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the application that AndroidStart.startProviders returns.
        app = AndroidStart.startProviders();
    }

    private Activity launch() throws Exception {
        // The package's launch intent starts the launcher activity, which these tests treat as the
        // splash.
        return AndroidStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The dialog showing last, checked by its message. */
    public static AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the platform id of an AlertDialog's message TextView.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    public static void yes(AlertDialog dialog) {
        dialog.getButton(BUTTON_POSITIVE).performClick();
        // The 100 ms idle lets work posted by the click run, such as a new permission request or a
        // new dialog.
        AndroidStart.idle(100);
    }

    /** Answers the activity's last permission request as the system's permission screen does. */
    public static void answer(Activity activity, int... results) {
        ShadowActivity shadow = shadowOf(activity);
        // The permission names are copied from the last request, so the results passed must have
        // the same count and order as that request.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", shadow.getLastRequestedPermission().requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // getNextStartedActivity pops the intent the permission request started, so the result is
        // delivered to that request.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, answer);
    }

    /** Lets the splash's delay pass and checks it opened no home screen (the last screen asked for). */
    static void noHome(Activity splash) {
        // The 1000 ms idle covers the splash delay. peek then inspects the last started intent
        // without consuming it.
        AndroidStart.idle(1000);
        // filterEquals compares action, component, data, type and categories but ignores extras,
        // so any intent for HomeActivity fails this check.
        assertFalse(new Intent(splash, HomeActivity.class).filterEquals(shadowOf(splash).peekNextStartedActivity()));
    }

    @Test
    public void missingPermissionsAreAskedRefusalAsksAgainGrantOpensHome() throws Exception {
        SplashScreen splash = (SplashScreen) launch();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // The request code is pinned at 200.
        assertEquals(200, asked.requestCode);
        assertArrayEquals(ASKED, asked.requestedPermissions);

        // Each refusal denies exactly one of the two permissions, so the test covers a re-ask for
        // either one.
        int[][] refusals = {{PERMISSION_DENIED, PERMISSION_GRANTED}, {PERMISSION_GRANTED, PERMISSION_DENIED}};
        for (int[] refused : refusals) {
            answer(splash, refused);
            // Both refusals show the same storage message, even when only the camera was refused.
            yes(dialog("Please provide storage permission?"));
            // A different request object shows that the splash asked again rather than keeping the
            // old request.
            assertNotSame(asked, shadow.getLastRequestedPermission());
            asked = shadow.getLastRequestedPermission();
            noHome(splash);
        }

        // The shadow application is granted as well, so any permission check after the answer
        // agrees with it.
        AndroidStart.grantPermissions(app);
        answer(splash, PERMISSION_GRANTED, PERMISSION_GRANTED);
        AndroidStart.idle(1000);
        assertEquals(HomeActivity.class, AndroidStart.next(splash).getClass());
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineAsksForInternetAndYesChecksAgain() throws Exception {
        AndroidStart.grantPermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is saved here so it can be restored later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the splash sees itself offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch();
        String ask = "Please provide internet connection it's required to start app?";
        AlertDialog first = dialog(ask);
        yes(first);
        AlertDialog again = dialog(ask);
        // A new dialog object shows that yes ran the check again instead of leaving the first
        // dialog open.
        assertNotSame(first, again);
        noHome(splash);

        // The network is restored before the second yes, so the recheck passes and home opens.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        yes(again);
        AndroidStart.idle(1000);
        assertEquals(HomeActivity.class, AndroidStart.next(splash).getClass());
    }

    @Test
    public void updateFlagShowsUpdateDialogAndUpdateOpensTheStoreThenHome() throws Exception {
        AndroidStart.grantPermissions(app);
        // Setting the AppUpdate flag to true before launch makes the splash show the update
        // dialog.
        SharedPrefsUtils.setBooleanPreference(Utils.AppUpdate, true);
        Activity splash = launch();
        AlertDialog update = dialog("We have fixed some issues and added some cool feature in this update.");
        yes(update);
        assertFalse(update.isShowing());
        // The default passed is true, so false proves the click cleared the flag.
        assertFalse(SharedPrefsUtils.getBooleanPreference(Utils.AppUpdate, true));
        // The store page is opened as an ACTION_VIEW intent before home follows.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.seldeza.invitaioncard", store.getDataString());
        AndroidStart.idle(1000);
        assertEquals(HomeActivity.class, AndroidStart.next(splash).getClass());
    }
}
