/*
 * Checks that AppUpdateCheckBackground.checkUpdate sets the AppUpdate preference only when the
 * store reports an update and gives no install error. The worker is built by hand and fed a
 * FakeAppUpdateManager whose state changes between the three calls. The flag persists across the
 * calls, so the order matters: it must stay false through the first two and become true on the
 * third.
 */
package com.seldeza.invitaioncard.webservices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckBackgroundTest {

    @Test
    public void updateCheckSetsTheFlagOnlyWhenAnUpdateIsOut() throws Exception {
        Application app = AndroidStart.startProviders();
        // Built directly with empty input data and a direct executor (Runnable::run), so the
        // worker never goes through WorkManager.
        AppUpdateCheckBackground worker = new AppUpdateCheckBackground(app, new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                null, null, null, null));
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);

        store.setUpdateNotAvailable();
        worker.checkUpdate(store);
        AndroidStart.idle(100);
        // The flag is read with default false, so an unset flag also counts as no update.
        assertFalse(SharedPrefsUtils.getBooleanPreference(Utils.AppUpdate, false));

        store.setUpdateAvailable(2);
        // An update is out, but its install error must still keep the flag false.
        store.setInstallErrorCode(InstallErrorCode.ERROR_API_NOT_AVAILABLE);
        worker.checkUpdate(store);
        AndroidStart.idle(100);
        assertFalse(SharedPrefsUtils.getBooleanPreference(Utils.AppUpdate, false));

        store.setInstallErrorCode(InstallErrorCode.NO_ERROR);
        worker.checkUpdate(store);
        AndroidStart.idle(100);
        // With no install error, the same update finally sets the flag.
        assertTrue(SharedPrefsUtils.getBooleanPreference(Utils.AppUpdate, false));
    }
}
