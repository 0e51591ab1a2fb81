package com.seldeza.invitaioncard;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.seldeza.invitaioncard.adsUtils.InterstitialLoad;
import com.seldeza.invitaioncard.app.giftregister.view.DialogTableSelect;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.webservices.FirebaseCalls;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * Does what Android does before the first activity, which Robolectric leaves out: creates each
 * content provider the manifest declares (WorkManager's start-up, Picasso, the FileProvider). Then
 * starts activities from their intents, as the launcher and startActivity do.
 */
public final class AndroidStart {
    private AndroidStart() {
    }

    public static Application startProviders() throws Exception {
        // A new process starts without what an earlier test left in statics: FileProvider's roots
        // (of earlier folders), the export folder, the shared dialogs, interstitial and server calls,
        // and WorkManager with the start-up that made it, which are bound to an earlier application.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ExportUtils.mainFolder = null;
        DialogTableSelect.dialogTableSelect = null;
        FirebaseCalls.firebaseCalls = null;
        clearStatic(InterstitialLoad.class, "interstitialLoad");
        clearStatic(AppInitializer.class, "sInstance");
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        return app;
    }

    /** Camera and storage granted, as by a user who tapped Allow. */
    public static void grantPermissions(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, or returns null when it asked for none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : launch(intent);
    }

    /**
     * Points the database and storage stand-ins at a new, empty folder: their singletons read the
     * file named by "firebase.stub.file" once, and Robolectric keeps app statics between tests.
     */
    public static File freshServer(File folder) throws Exception {
        File file = new File(folder, "database.json");
        System.setProperty("firebase.stub.file", file.getPath());
        clearStatic(FirebaseDatabase.class, "instance");
        clearStatic(FirebaseStorage.class, "instance");
        return file;
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
