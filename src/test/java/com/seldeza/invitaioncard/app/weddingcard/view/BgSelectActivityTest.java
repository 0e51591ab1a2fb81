/*
 * Robolectric tests of the background selection screen. They cover listing cards from the server
 * JSON and from the local BbImageDTO table, the blank card, stored and downloaded backgrounds,
 * pro-card gating, and the gallery pick and uCrop path into WeddingCardActivity. open prepares
 * providers, granted permissions, a fresh server file and stored rows, then launches the screen.
 * tap lays out the list and clicks one row, and started waits out the interstitial and returns
 * what the screen asked to open. The tests then read the "Path" and "BGSelectID" preferences the
 * screen writes before opening the editor.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.admin.AdminAddResourceActivityTest;
import com.seldeza.invitaioncard.app.purchase.ActivityPurchasePremium;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTODao;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.tool.ImagesCache;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.ImageEditViewModel;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BgSelectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the screen, with the given server data. */
    private BgSelectActivity open(String serverJson, BbImageDTO... stored) throws Exception {
        // Permissions are granted before launch, so the screen goes on past its own permission
        // check.
        AndroidStart.grantPermissions(AndroidStart.startProviders());
        // The JSON written to the file that freshServer returns becomes the whole server content.
        Files.write(AndroidStart.freshServer(folder.newFolder()).toPath(), serverJson.getBytes(StandardCharsets.UTF_8));
        // Rows are inserted before launch, so the screen's first query finds them.
        for (BbImageDTO dto : stored) {
            MyApplication.getDaoSession().getBbImageDTODao().insert(dto);
        }
        BgSelectActivity bg = (BgSelectActivity) AndroidStart.launch(
                new Intent(RuntimeEnvironment.getApplication(), BgSelectActivity.class));
        AndroidStart.idle(300);
        // The loop drains every intent started during launch, so later getNextStartedActivity
        // calls see only intents caused by the test's own clicks.
        while (shadowOf(bg).getNextStartedActivity() != null) {
            // the storage permission request
        }
        return bg;
    }

    private String picture(String name, int color) throws Exception {
        File file = new File(folder.getRoot(), name);
        // A 40 by 60 picture of a single colour lets its width and its centre pixel identify it.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded centre pixel equals the colour exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static RecyclerView list(Activity bg) {
        return bg.findViewById(R.id.recycleView);
    }

    private static void tap(Activity bg, int position) {
        RecyclerView list = list(bg);
        // Robolectric does not lay the list out by itself. Without measure and layout,
        // findViewHolderForAdapterPosition finds no holder for the row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relativeLayout).performClick();
    }

    /** After the interstitial's 1.5 s (no ad loads), the screen BgSelect asked for, or null. */
    private static Intent started(Activity bg, long millis) throws InterruptedException {
        // Each step sleeps 30 ms of real time and then advances the looper by 100 ms. For millis =
        // 1600, t runs 0, 100 … 1500, which gives 16 steps, 480 ms of real sleep and 1600 ms of
        // idle.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(30); // Picasso decodes on its own threads
            AndroidStart.idle(100);
        }
        return shadowOf(bg).getNextStartedActivity();
    }

    private static int centre(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Reading the middle pixel gives one value that identifies a single-colour picture.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void listsServerCardsWhenNoneStoredAndStoresThem_thenStoredOnes() throws Exception {
        // The server has two cards, c2 marked pro, and the table starts empty.
        BgSelectActivity bg = open("{\"Cards\":{\"c1\":{\"id\":\"c1\",\"imgURL\":\"file:///none/c1.png\",\"localPath\":\"\",\"isPro\":false},"
                + "\"c2\":{\"id\":\"c2\",\"imgURL\":\"file:///none/c2.png\",\"localPath\":\"\",\"isPro\":true}}}");
        assertEquals(2, list(bg).getAdapter().getItemCount());
        BbImageDTODao dao = MyApplication.getDaoSession().getBbImageDTODao();
        // Two rows in the table show that the listed server cards were saved, with the pro flag
        // kept.
        assertEquals(2, dao.count());
        assertTrue(dao.load("c2").getIsPro());

        // The relaunch sees an empty server, so its two items must come from the stored table.
        AndroidStart.freshServer(folder.newFolder());
        BgSelectActivity again = (BgSelectActivity) AndroidStart.launch(new Intent(bg, BgSelectActivity.class));
        AndroidStart.idle(300);
        assertEquals(2, list(again).getAdapter().getItemCount());
    }

    @Test
    public void serverChangeListsEachBackgroundOnce() throws Exception {
        StringBuilder cards = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            // The loop builds three non-pro cards, c1 to c3, separated by commas.
            cards.append(i > 1 ? "," : "").append("\"c").append(i).append("\":{\"id\":\"c").append(i)
                    .append("\",\"imgURL\":\"file:///none/c.png\",\"localPath\":\"\",\"isPro\":false}");
        }
        BgSelectActivity bg = open("{\"Cards\":{" + cards + "}}");
        // Two more pictures are added on the server while the screen is open. The list must show 3
        // + 2 = 5, with no card repeated after the change.
        AdminAddResourceActivityTest.addResource(bg.getApplication(), 0, false,
                AdminAddResourceActivityTest.picture(bg.getApplication(), "a.png", Color.RED),
                AdminAddResourceActivityTest.picture(bg.getApplication(), "b.png", Color.BLUE));
        assertEquals(5, list(bg).getAdapter().getItemCount());
    }

    @Test
    public void newOpensEditorOnBlankWhiteCard() throws Exception {
        BgSelectActivity bg = open("{}");
        ImageDataModel card = new ImageDataModel();
        card.setGroomName("Ram");
        card.setBrideName("Sita");
        // A saved card is needed so the editor opened afterwards has data to show.
        new ImageEditViewModel().updateData(card, false);

        bg.findViewById(R.id.btnNew).performClick();
        // Waiting 1600 ms outlasts the interstitial's 1.5 s before the editor intent is read.
        Intent editor = started(bg, 1600);
        assertEquals(WeddingCardActivity.class.getName(), editor.getComponent().getClassName());
        // "-1" is the BGSelectID the screen stores for the blank card.
        assertEquals("-1", SharedPrefsUtils.getStringPreference("BGSelectID"));
        String path = SharedPrefsUtils.getStringPreference("Path");
        assertEquals(new File(ExportUtils.getCatchDir(), "wedding/blank.png").getPath(), path);
        // The blank picture is written into the cache folder and is white at its centre.
        assertEquals(Color.WHITE, centre(path));

        Activity opened = AndroidStart.launch(editor);
        // Idling 1.2 s and then checking that the editor is not finishing shows it accepted the
        // blank picture.
        AndroidStart.idle(1200);
        assertFalse(opened.isFinishing());
    }

    @Test
    public void storedBackgroundWithLocalFileOpensEditorOnIt() throws Exception {
        String local = picture("local.png", Color.RED);
        // The row has a local file and an unreachable URL, so the editor can only get red through
        // the local path.
        BgSelectActivity bg = open("{}", new BbImageDTO("s1", local, "file:///none/s1.png", false, "s1.png"));
        tap(bg, 0);
        assertEquals(WeddingCardActivity.class.getName(), started(bg, 1600).getComponent().getClassName());
        assertEquals(local, SharedPrefsUtils.getStringPreference("Path"));
        assertEquals("s1", SharedPrefsUtils.getStringPreference("BGSelectID"));
        // The cached bitmap is 40 pixels wide, which shows it was loaded from the local file.
        assertEquals(40, ImagesCache.cache.getWidth());
    }

    @Test
    public void urlOnlyBackgroundIsDownloadedIntoCacheFolderAndOpened() throws Exception {
        // u1 and u2 have only file URIs to real pictures; u3 points to a file that does not exist.
        BgSelectActivity bg = open("{}",
                new BbImageDTO("u1", "", Uri.fromFile(new File(picture("red.png", Color.RED))).toString(), false, "u1.png"),
                new BbImageDTO("u2", "", Uri.fromFile(new File(picture("blue.png", Color.BLUE))).toString(), false, "u2.png"),
                new BbImageDTO("u3", "", "file:///none/missing.png", false, "u3.png"));
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            tap(bg, i);
            // 3000 ms gives Picasso's own threads time to fetch the picture before the intent is
            // read.
            assertEquals(WeddingCardActivity.class.getName(), started(bg, 3000).getComponent().getClassName());
            String path = SharedPrefsUtils.getStringPreference("Path");
            // The path lies under the cache folder, which shows the picture was downloaded there
            // rather than used in place.
            assertTrue(path, path.startsWith(ExportUtils.getCatchDir().getPath()));
            assertEquals(colors[i], centre(path));
        }
        // A picture that can't be fetched: an error and no editor.
        tap(bg, 2);
        // Within 2 s no editor is started for the missing picture.
        assertNull(started(bg, 2000));
        assertEquals(bg.getString(R.string.defaulterror), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proBackgroundWithoutPurchaseOpensPurchaseScreenOnly() throws Exception {
        // The row is pro with a local file, and no purchase has been made.
        BgSelectActivity bg = open("{}", new BbImageDTO("p1", picture("pro.png", Color.RED), "", true, "p1.png"));
        tap(bg, 0);
        // The purchase screen is started directly by the tap, and the later null shows no editor
        // follows.
        assertEquals(ActivityPurchasePremium.class.getName(), shadowOf(bg).getNextStartedActivity().getComponent().getClassName());
        assertNull(started(bg, 1600));
    }

    @Test
    public void proServerBackgroundInAProcessStartedAtThisScreenOpensPurchaseScreen() throws Exception {
        SharedPrefsUtils.isPurchase = true; // as a new process has it before MyApplication starts
        RuntimeEnvironment.getApplication().onCreate(); // Android starts the process at this screen
        // The purchase screen is expected here even though isPurchase was true when onCreate ran.
        BgSelectActivity bg = open("{\"Cards\":{\"p1\":{\"id\":\"p1\",\"imgURL\":\""
                + Uri.fromFile(new File(picture("pro.png", Color.RED))) + "\",\"localPath\":\"\",\"isPro\":true}}}");
        tap(bg, 0);
        assertEquals(ActivityPurchasePremium.class.getName(), shadowOf(bg).getNextStartedActivity().getComponent().getClassName());
        assertNull(started(bg, 1600));
    }

    @Test
    public void pickFromGalleryGoesThroughPickerAndCropIntoEditor() throws Exception {
        String source = picture("gallery.png", Color.GREEN);
        BgSelectActivity bg = open("{}");
        bg.findViewById(R.id.btnPickGallery).performClick();
        // The gallery is opened for a result with ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult pick = shadowOf(bg).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The answer carries the source picture's file URI, as a picker would return it.
        shadowOf(bg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(source))));

        ShadowActivity.IntentForResult crop = shadowOf(bg).getNextStartedActivityForResult();
        // The real UCropActivity is run on the crop intent, and its result code and intent are
        // passed back as the system would.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(bg).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(WeddingCardActivity.class.getName(), started(bg, 1600).getComponent().getClassName());
        String path = SharedPrefsUtils.getStringPreference("Path");
        assertEquals(new File(bg.getCacheDir(), "temp.png").getPath(), path);
        // The bytes are identical, so the crop left the picture unchanged and it was written to
        // temp.png in the cache folder.
        assertArrayEquals(Files.readAllBytes(new File(source).toPath()), Files.readAllBytes(new File(path).toPath()));
    }
}
