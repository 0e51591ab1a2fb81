/*
 * Tests the home screen, each test on a fresh application from AndroidStart.startProviders. One
 * test clicks each home action and checks the intent or dialog it produces, plus both banner
 * containers. Another removes the network to check the internet prompt and the works queued once
 * it is answered yes. The last drives the permission request through partial refusals and a
 * refusal for good. SplashScreenTest supplies the dialog lookup, the yes click, the permission
 * list and the answer step.
 */
package com.seldeza.invitaioncard.app;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.facebook.ads.AdView;
import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.splash.SplashScreenTest;
import com.seldeza.invitaioncard.app.purchase.ActivityPurchasePremium;
import com.seldeza.invitaioncard.app.weddingcard.view.GetUserDetailActivity;
import com.seldeza.invitaioncard.backgroundservices.BackgroundSession;
import com.seldeza.invitaioncard.webservices.AppUpdateCheckBackground;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The store page without its scheme: the rate action is expected to use it with http, the
     * shared text with https.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=com.seldeza.invitaioncard";
    private Application app;
    private WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        app = AndroidStart.startProviders();
        // Taken after startProviders, which clears WorkManager's statics and reruns its start-up,
        // so this instance belongs to this test's application.
        workManager = WorkManager.getInstance(app);
    }

    private HomeActivity launch() throws Exception {
        // Runs HomeActivity through create, start and resume with a plain explicit intent and no
        // extras.
        return (HomeActivity) AndroidStart.launch(new Intent(app, HomeActivity.class));
    }

    private Intent click(Activity home, int id) {
        home.findViewById(id).performClick();
        // Pops the oldest started intent, or null if none, so each click must be read right after
        // it in order.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The classes of the works queued under that unique name. */
    private List<String> queued(String name) throws Exception {
        List<String> workers = new ArrayList<>();
        // WorkManager tags each request with its worker's class name, so the tags of ENQUEUED
        // works are what the assertions match; get() blocks on the future.
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(name).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                workers.addAll(info.getTags());
            }
        }
        return workers;
    }

    @Test
    public void eachHomeActionOpensItsScreenAndBothBannersShow() throws Exception {
        AndroidStart.grantPermissions(app);
        HomeActivity home = launch();

        Intent card = click(home, R.id.ccWeddingCard);
        // A new card is started with the file path extra present and empty, not left out.
        assertEquals("", card.getStringExtra(HomeActivity.filePath));
        assertEquals(GetUserDetailActivity.class, AndroidStart.launch(card).getClass());
        assertEquals(ActivityPurchasePremium.class, AndroidStart.launch(click(home, R.id.imgPremium)).getClass());

        Intent rate = click(home, R.id.ll_rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://" + STORE, rate.getDataString());

        Intent chooser = click(home, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Wedding Invitation Card", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://" + STORE));

        home.findViewById(R.id.ccGiftRegister).performClick();
        // getLatestDialog gives the last dialog shown, so the registry dialog must be the most
        // recent one.
        Dialog registry = ShadowDialog.getLatestDialog();
        assertTrue(registry.isShowing());
        assertNotNull(registry.findViewById(R.id.edtRegistryName));

        // Each container must hold exactly one child, the AdView the activity adds.
        for (int id : new int[]{R.id.banner_container, R.id.banner_container2}) {
            ViewGroup banner = home.findViewById(id);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void offlineHomeAsksForInternetAndYesQueuesBothWorks() throws Exception {
        AndroidStart.grantPermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored; a null active network makes the app
        // see itself offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        AlertDialog ask = SplashScreenTest.dialog("Please provide internet connection it's required to start app?");
        // While offline and unanswered, neither unique work name may have anything queued.
        assertTrue(queued("AppCatchDownload").isEmpty());
        assertTrue(queued("AppUpdate").isEmpty());

        // The network is back before yes is clicked, so the yes path finds a connection and queues
        // one work under each name.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        SplashScreenTest.yes(ask);
        assertTrue(queued("AppCatchDownload").contains(BackgroundSession.class.getName()));
        assertTrue(queued("AppUpdate").contains(AppUpdateCheckBackground.class.getName()));
    }

    /** Whether Android still prompts for each permission asked for, as after one refusal; false once refused for good. */
    private void rationale(boolean prompts) {
        // Sets the rationale flag for every permission in ASKED, as the shadow package manager
        // answers it per permission.
        for (String permission : SplashScreenTest.ASKED) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, prompts);
        }
    }

    @Test
    public void refusedPermissionsAreAskedAgainUntilRefusedForGood() throws Exception {
        HomeActivity home = launch();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // 200 is the request code the activity asks with; the direct onRequestPermissionsResult
        // call below reuses it.
        assertEquals(200, asked.requestCode);
        assertArrayEquals(SplashScreenTest.ASKED, asked.requestedPermissions);

        rationale(true);
        // Each result denies one of the two permissions while rationale is true; each must raise a
        // new request, seen as a different PermissionsRequest object.
        for (int[] refused : new int[][]{{PERMISSION_DENIED, PERMISSION_GRANTED}, {PERMISSION_GRANTED, PERMISSION_DENIED}}) {
            SplashScreenTest.answer(home, refused);
            assertNotSame(asked, shadow.getLastRequestedPermission());
            asked = shadow.getLastRequestedPermission();
        }
        // Refused for good: Android answers at once without a prompt, so asking again would never end.
        rationale(false);
        home.onRequestPermissionsResult(200, SplashScreenTest.ASKED, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        // With rationale false a denial raises no new request: the last request object is
        // unchanged.
        assertSame(asked, shadow.getLastRequestedPermission());
        rationale(true);
        AndroidStart.grantPermissions(app);
        SplashScreenTest.answer(home, PERMISSION_GRANTED, PERMISSION_GRANTED);
        // Once both are granted, the answer raises no further request either.
        assertSame(asked, shadow.getLastRequestedPermission());
    }
}
