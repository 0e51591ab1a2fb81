/*
 * Robolectric test that runs a premium upgrade with BillingClient.nextPurchase set to a paid
 * purchase. It checks that the product flag is stored and the purchase acknowledged. It then
 * checks that the stored flag unlocks a card in the editor only after the application's onCreate
 * runs again.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.purchase.ActivityPurchasePremiumTest;
import com.seldeza.invitaioncard.app.weddingcard.view.ServerBackgroundsTest;
import com.seldeza.invitaioncard.app.weddingcard.view.WeddingCardActivity;
import com.seldeza.invitaioncard.utils.AppConfig;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The billing stand-in set to paid: only test code in its package can do that. */
@RunWith(RobolectricTestRunner.class)
public class PaidPremiumTest {
    /**
     * A fresh folder for each test, handed to the setup helper.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clears the static purchase after each test so later tests in the same run start unpaid.
     */
    @After
    public void unpaid() {
        BillingClient.nextPurchase = null;
    }

    @Test
    public void paidPurchaseIsKeptAndProCardsOpenInTheEditorAfterTheNextStart() throws Exception {
        Application app = ActivityPurchasePremiumTest.proCardAndStart(folder);
        // Set after setup and before the upgrade tap, so the purchase flow that btnUpgrade starts
        // finds it.
        BillingClient.nextPurchase = new Purchase(AppConfig.productID, "token");
        Activity bgSelect = ServerBackgroundsTest.open(app, 1);
        Activity premium = ActivityPurchasePremiumTest.premiumFrom(bgSelect);
        premium.findViewById(R.id.btnUpgrade).performClick();
        AndroidStart.idle(100);
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConfig.productID, false));
        assertTrue(BillingClient.nextPurchase.isAcknowledged());

        premium.finish();
        // The preference is already true, yet the premium screen still opens, so the gate does not
        // re-read storage mid-run.
        ActivityPurchasePremiumTest.premiumFrom(bgSelect); // the flag read at start is still false
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConfig.productID, false));

        app.onCreate(); // the next start: a new process reads the stored flag
        // The test expects onCreate to copy the stored flag into isPurchase.
        assertTrue(SharedPrefsUtils.isPurchase);
        Activity editor = AndroidStart.next(ServerBackgroundsTest.tapFirst(ServerBackgroundsTest.open(app, 1)));
        // The editor opening, not the premium screen, shows the card is now unlocked.
        assertEquals(WeddingCardActivity.class, editor.getClass());
    }
}
