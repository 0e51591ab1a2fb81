/*
 * Tests the admin screen that uploads picked pictures to the file-backed database and storage that
 * freshServer points at the temporary folder. Pictures are written as PNGs to the cache, offered
 * as FileProvider content Uris, and returned to the activity as a picker result: ClipData for
 * several, the data Uri for one. Save uploads each file under storage/<type>/ and writes a record
 * in database.json under the type's key, "Cards" for spinner position 0 and "Sticker" for 1 in
 * these tests. The static helpers are public so other tests can fill the server the same way.
 */
package com.seldeza.invitaioncard.app.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.view.BgSelectActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdminAddResourceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Android's start with a new, empty server. */
    public static Application start(File server) throws Exception {
        // Order matters: startProviders resets app statics first, then freshServer clears the
        // database and storage singletons so their next use reads the new file path.
        Application app = AndroidStart.startProviders();
        AndroidStart.grantPermissions(app);
        AndroidStart.freshServer(server);
        return app;
    }

    public static File png(File file, int color) throws Exception {
        // A fixed 60 by 80 bitmap filled with one color, so files differ only by color.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A picture in the app's cache, offered as a gallery offers it: a content Uri. */
    public static Uri picture(Application app, String name, int color) throws Exception {
        // The authority is the package name plus ".provider", which must match the manifest's
        // FileProvider and cover the cache folder, or getUriForFile fails.
        return FileProvider.getUriForFile(app, app.getPackageName() + ".provider", png(new File(app.getCacheDir(), name), color));
    }

    /** On the admin screen, chooses the type and pro switch, then picks the pictures. */
    public static void pick(Activity admin, int type, boolean pro, Uri... pictures) throws Exception {
        ((Spinner) admin.findViewById(R.id.spSpinner)).setSelection(type);
        // The switch is clicked, not set, so pro assumes it starts unchecked; false leaves it as
        // it is.
        if (pro) {
            admin.findViewById(R.id.switchType).performClick();
        }
        // Lets the spinner's selection callback, which AdapterView posts to the main looper, run
        // before the picker opens.
        AndroidStart.idle(200);
        admin.findViewById(R.id.btnSelectFile).performClick();
        ShadowActivity shadow = shadowOf(admin);
        // Pops the pick request; the result is sent for that same intent so the shadow routes it
        // to onActivityResult with its request code.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // pictures must hold at least one Uri: the first becomes the clip's first item with an
        // empty label, the rest follow in order.
        ClipData clip = ClipData.newRawUri("", pictures[0]);
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(pictures[i]));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadow.receiveResult(request, Activity.RESULT_OK, result);
    }

    /** Adds the pictures to the server as a user of the admin screen does. */
    public static void addResource(Application app, int type, boolean pro, Uri... pictures) throws Exception {
        // Each call opens a new admin screen, saves, waits one simulated second for the uploads
        // and finishes it, so later calls start from a new screen.
        Activity admin = AndroidStart.launch(new Intent(app, AdminAddResourceActivity.class));
        pick(admin, type, pro, pictures);
        admin.findViewById(R.id.btnSave).performClick();
        AndroidStart.idle(1000);
        admin.finish();
    }

    @Test
    public void picksTypedImagesAndUploadsEachToTheServer() throws Exception {
        Application app = start(folder.getRoot());
        File database = new File(folder.getRoot(), "database.json");
        // The background picker gets six simulated seconds before its add-resource button is used;
        // the intent that button starts is the admin screen.
        Activity bgSelect = AndroidStart.launch(new Intent(app, BgSelectActivity.class));
        AndroidStart.idle(6000);
        Uri red = picture(app, "red.png", Color.RED), blue = picture(app, "blue.png", Color.BLUE);

        bgSelect.findViewById(R.id.btnAddResource).performClick();
        Activity admin = AndroidStart.next(bgSelect);
        pick(admin, 1, true, red, blue);
        ListView list = admin.findViewById(R.id.lvSelectedFile);
        // Both Uris are listed in pick order: row 1 shows the second one.
        assertEquals(2, list.getAdapter().getCount());
        TextView path = list.getAdapter().getView(1, null, list).findViewById(R.id.tvPath);
        assertEquals(blue.toString(), path.getText().toString());

        admin.findViewById(R.id.btnSave).performClick();
        AndroidStart.idle(1000);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // With type 1 both records sit under "Sticker"; each key ends with "Sticker", its file is
        // storage/Sticker/<key>.png and its imgURL is that file's Uri.
        JSONObject stickers = new JSONObject(new String(Files.readAllBytes(database.toPath()))).getJSONObject("Sticker");
        assertEquals(2, stickers.length());
        for (String id : new String[]{stickers.names().getString(0), stickers.names().getString(1)}) {
            JSONObject record = stickers.getJSONObject(id);
            File stored = new File(folder.getRoot(), "storage/Sticker/" + id + ".png");
            assertTrue(stored.exists());
            assertTrue(id.endsWith("Sticker"));
            assertEquals(Uri.fromFile(stored).toString(), record.getString("imgURL"));
            assertEquals(id + ".png", record.getString("fileName"));
            assertTrue(record.getBoolean("isPro"));
            assertEquals("", record.getString("localPath"));
        }
    }

    @Test
    public void failedUploadIsLeftOutAndSuccessNeedsTheLastToFinishToSucceed() throws Exception {
        Application app = start(folder.getRoot());
        File database = new File(folder.getRoot(), "database.json");
        Uri gone = picture(app, "gone.png", Color.RED), ok = picture(app, "ok.png", Color.BLUE);
        // The file is deleted after its Uri was made, so the Uri still resolves to a name but
        // reading it fails.
        new File(app.getCacheDir(), "gone.png").delete();

        addResource(app, 0, false, gone);
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        // Alone the missing file gives "Fail"; paired with a readable one, success is shown and
        // only one record lands under "Cards".
        addResource(app, 0, false, gone, ok);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new JSONObject(new String(Files.readAllBytes(database.toPath()))).getJSONObject("Cards").length());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aSinglePickedImageComesAsTheResultsUri() throws Exception {
        Application app = start(folder.getRoot());
        Uri red = picture(app, "red.png", Color.RED);
        Activity admin = AndroidStart.launch(new Intent(app, AdminAddResourceActivity.class));
        admin.findViewById(R.id.btnSelectFile).performClick();
        ShadowActivity shadow = shadowOf(admin);
        // A single pick comes back as the result's data Uri with no ClipData, and the toast counts
        // it as 1.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(red));
        assertEquals("You picked 1Image", ShadowToast.getTextOfLatestToast());
        ListView list = admin.findViewById(R.id.lvSelectedFile);
        assertEquals(1, list.getAdapter().getCount());
        TextView path = list.getAdapter().getView(0, null, list).findViewById(R.id.tvPath);
        assertEquals(red.toString(), path.getText().toString());
    }

    @Test
    public void uploadWhoseLinkOrRecordFailsEndsWithoutSuccess() throws Exception {
        Application app = start(folder.getRoot());
        Activity admin = AndroidStart.launch(new Intent(app, AdminAddResourceActivity.class));
        pick(admin, 0, false, picture(app, "red.png", Color.RED));
        admin.findViewById(R.id.btnSave).performClick();
        // listFiles must not be null here, so Save must already have written into storage/Cards
        // before the looper runs.
        for (File stored : new File(folder.getRoot(), "storage/Cards").listFiles()) {
            assertTrue(stored.delete()); // uploaded, but gone before its link is asked for
        }
        AndroidStart.idle(1000);
        // After the failed link every dialog shown, including any progress dialog, must be closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // mkdir succeeds only if nothing exists at that path, so the failed upload above wrote no
        // record.
        assertTrue(new File(folder.getRoot(), "database.json").mkdir()); // no record can be written
        addResource(app, 0, false, picture(app, "blue.png", Color.BLUE));
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithNothingPickedDoesNothing() throws Exception {
        Application app = start(folder.getRoot());
        File database = new File(folder.getRoot(), "database.json");
        Activity admin = AndroidStart.launch(new Intent(app, AdminAddResourceActivity.class));
        admin.findViewById(R.id.btnSelectFile).performClick();
        ShadowActivity shadow = shadowOf(admin);
        // A cancel with null data toasts that nothing was picked; the Save after it must show no
        // dialog and never create database.json.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked any Image", ShadowToast.getTextOfLatestToast());

        admin.findViewById(R.id.btnSave).performClick();
        AndroidStart.idle(1000);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(database.exists());
    }
}
