/*
 * Robolectric test of the premium purchase screen reached from a pro background. The test puts one
 * pro picture on the server and starts the app from its launch intent. It then opens the screen
 * from the background list and checks two things: an upgrade without a purchase shows an error
 * toast and stores the product flag as false, and after closing, the same pro card still leads
 * back here. The public static helpers need this call order: proCardAndStart, then
 * ServerBackgroundsTest.open, then premiumFrom.
 */
package com.seldeza.invitaioncard.app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.admin.AdminAddResourceActivityTest;
import com.seldeza.invitaioncard.app.weddingcard.view.ServerBackgroundsTest;
import com.seldeza.invitaioncard.utils.AppConfig;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityPurchasePremiumTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A pro card on the server, then the app's start from the launcher. */
    public static Application proCardAndStart(TemporaryFolder folder) throws Exception {
        Application app = AdminAddResourceActivityTest.start(folder.getRoot());
        // The card is added before the launch, so the app that starts already has it on the
        // server.
        AdminAddResourceActivityTest.addResource(app, 0, true, AdminAddResourceActivityTest.picture(app, "gold.png", Color.YELLOW));
        AndroidStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return app;
    }

    /** Opens the screen from a pro card; waits for billing and for the three-second tap guard. */
    public static Activity premiumFrom(Activity bgSelect) throws Exception {
        Activity premium = AndroidStart.next(ServerBackgroundsTest.tapFirst(bgSelect));
        assertEquals(ActivityPurchasePremium.class, premium.getClass());
        // Callers should go through premiumFrom instead of tapping straight away, because clicks
        // made inside the guard window would not reach the upgrade button.
        AndroidStart.idle(3000);
        return premium;
    }

    @Test
    public void unpaidUpgradeShowsTheErrorAndProCardsKeepOpeningThisScreen() throws Exception {
        Application app = proCardAndStart(folder);
        // isPurchase starts false, so the pro card routes to this screen rather than the editor.
        assertFalse(SharedPrefsUtils.isPurchase);
        Activity bgSelect = ServerBackgroundsTest.open(app, 1);
        Activity premium = premiumFrom(bgSelect);

        premium.findViewById(R.id.btnUpgrade).performClick();
        AndroidStart.idle(100);
        assertEquals("Error : 1", ShadowToast.getTextOfLatestToast());
        // The default passed is true, so a false result shows the preference was actually written
        // as false and was not merely absent.
        assertFalse(SharedPrefsUtils.getBooleanPreference(AppConfig.productID, true));
        premium.findViewById(R.id.imgClose).performClick();
        assertTrue(premium.isFinishing());
        // Opening the screen again from the same list shows the failed upgrade left pro cards
        // locked.
        premiumFrom(bgSelect);
    }
}
