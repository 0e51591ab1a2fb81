/*
 * Checks a cold start under Robolectric: once the manifest's providers exist, the application is
 * MyApplication with a DAO session and at least one FirebaseApp, the launcher intent opens the
 * splash screen, and after one simulated second the splash has asked for the home screen.
 */
package com.seldeza.invitaioncard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.app.splash.SplashScreen;
import com.seldeza.invitaioncard.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsSplashThenHome() throws Exception {
        Application app = AndroidStart.startProviders();
        AndroidStart.grantPermissions(app);
        assertEquals(MyApplication.class, app.getClass());
        assertNotNull(MyApplication.getDaoSession());
        assertFalse(FirebaseApp.getApps(app).isEmpty());

        // The intent comes from the package manager, so this also checks which activity the
        // manifest marks as the launcher.
        Activity splash = AndroidStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(SplashScreen.class, splash.getClass());
        AndroidStart.idle(1000);
        // next returns null when the splash started nothing, so a missing hand-over fails here
        // with a NullPointerException rather than an assertion.
        assertEquals(HomeActivity.class, AndroidStart.next(splash).getClass());
    }
}
