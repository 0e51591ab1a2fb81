/*
 * Checks, under Robolectric, the pass that copies the server's card pictures into the app's cache
 * and stores its quotes, whether Home starts it as work or a SessionWeb is built directly.
 * server() writes the JSON tree into the temporary folder, and homeCaches() and pass() poll the
 * main looper until the background work shows results. cached() counts the cards whose stored path
 * is their cache file. All tests read shared app state through MyApplication's DAO session, the
 * "Path" preference and ImagesCache.cache.
 */
package com.seldeza.invitaioncard.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.app.admin.AdminAddResourceActivityTest;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTODao;
import com.seldeza.invitaioncard.app.weddingcard.tool.ImagesCache;
import com.seldeza.invitaioncard.app.weddingcard.view.ServerBackgroundsTest;
import com.seldeza.invitaioncard.app.weddingcard.view.WeddingCardActivity;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SessionWebTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes the server's Cards, one per colour, and one quote, before the app reads them. */
    private Application server(int... colors) throws Exception {
        // database.json goes into the same root that start was given, so the test data and the app
        // share one folder.
        Application app = AdminAddResourceActivityTest.start(folder.getRoot());
        File database = new File(folder.getRoot(), "database.json");
        JSONObject cards = new JSONObject();
        for (int i = 0; i < colors.length; i++) {
            // Card i gets its own PNG filled with colors[i] and the id "card"+i, so server(RED,
            // BLUE) gives card0 a red picture and card1 a blue one.
            File picture = AdminAddResourceActivityTest.png(folder.newFile("card" + i + ".png"), colors[i]);
            // imgURL is a file: Uri of that PNG and localPath starts empty, so cached() counts 0
            // for the card until caching sets its path.
            cards.put("card" + i, new JSONObject().put("id", "card" + i).put("imgURL", Uri.fromFile(picture).toString())
                    .put("localPath", "").put("fileName", "card" + i + ".png").put("isPro", false));
        }
        JSONObject quote = new JSONObject().put("id", 1).put("q", "Two hearts, one love").put("lang", "eng");
        JSONObject root = new JSONObject().put("Cards", cards).put("QUOTES", new JSONObject().put("1", quote));
        Files.write(database.toPath(), root.toString().getBytes());
        return app;
    }

    /** Home enqueues the caching work; waits until each stored card has its picture in the cache. */
    private BbImageDTODao homeCaches(Application app, int cards) throws Exception {
        AndroidStart.launch(new Intent(app, HomeActivity.class));
        BbImageDTODao table = MyApplication.getDaoSession().getBbImageDTODao();
        // At most 200 rounds of idling the main looper and sleeping so worker threads can advance.
        // It stops as soon as cached(table) reaches cards, and otherwise returns anyway so the
        // caller's assertion reports the shortfall.
        for (int i = 0; i < 200 && cached(table) < cards; i++) {
            AndroidStart.idle(100);
            Thread.sleep(50);
        }
        return table;
    }

    private static int cached(BbImageDTODao table) {
        int count = 0;
        for (BbImageDTO card : table.loadAll()) {
            // Counts a card only when its path is exactly <cache dir>/wedding/<id>.png, so card0
            // must point at wedding/card0.png; a card whose picture is stored elsewhere counts 0.
            count += new File(ExportUtils.getCatchDir(), "wedding/" + card.getId() + ".png").equals(new File(card.getLocalPath())) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void cachesTheServersCardAndQuotesSoTheCardOpensFromItsFile() throws Exception {
        Application app = server(Color.MAGENTA);
        BbImageDTODao table = homeCaches(app, 1);
        assertEquals(1, cached(table));
        assertEquals(1, MyApplication.getDaoSession().getQuotesModelDao().count());
        // The caching ran as the unique work "AppCatchDownload", and its first recorded run must
        // have succeeded.
        assertEquals(WorkInfo.State.SUCCEEDED,
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("AppCatchDownload").get().get(0).getState());
        String path = table.loadAll().get(0).getLocalPath();

        // Opens the backgrounds screen expecting one card, taps that card and takes the activity
        // it starts.
        Activity editor = AndroidStart.next(ServerBackgroundsTest.tapFirst(ServerBackgroundsTest.open(app, 1)));
        assertEquals(WeddingCardActivity.class, editor.getClass());
        assertEquals(path, SharedPrefsUtils.getStringPreference("Path"));
        // The magenta pixel shows the editor's bitmap came from the cached PNG whose path it
        // received through the "Path" preference.
        assertEquals(Color.MAGENTA, ImagesCache.cache.getPixel(10, 10));
    }

    @Test
    public void laterStartCachesEveryStoredCard() throws Exception {
        Application app = server(Color.RED, Color.BLUE);
        ServerBackgroundsTest.open(app, 2); // stores both cards, without pictures
        assertEquals(2, MyApplication.getDaoSession().getBbImageDTODao().count());
        // Home must also cache cards that were stored earlier without pictures, not only cards it
        // reads for the first time.
        assertEquals(2, cached(homeCaches(app, 2)));
    }

    /** What a SessionWeb's listener heard once its pass, on its own thread, said "Done". */
    private static List<Object> pass(List<Object> heard) throws InterruptedException {
        // Up to 100 rounds, stopping once "Done" is in the list. It returns whatever was heard, so
        // a missing "Done" shows up in the caller's equality check.
        for (int i = 0; i < 100 && !heard.contains("Done"); i++) {
            AndroidStart.idle(100);
            Thread.sleep(20);
        }
        return heard;
    }

    @Test
    public void cardsOfTheServersAnswerAreCachedOffTheMainThread() throws Exception {
        server(Color.GREEN);
        List<Object> heard = new CopyOnWriteArrayList<>();
        // The listener records "on main" instead of the value when it is called on the main
        // thread, so hearing [0, "Done"] shows that both callbacks came from another thread.
        new SessionWeb(object -> heard.add(Looper.getMainLooper().isCurrentThread() ? "on main" : object));
        assertEquals(Arrays.asList(0, "Done"), pass(heard));
        assertEquals(1, cached(MyApplication.getDaoSession().getBbImageDTODao()));
    }

    @Test
    public void onlyTheLatestEmptyReadHearsOfACardAddedLater() throws Exception {
        // No server() call here, so the tree has no cards written by the test when both
        // SessionWebs read it.
        Application app = AdminAddResourceActivityTest.start(folder.getRoot());
        List<Object> first = new CopyOnWriteArrayList<>(), latest = new CopyOnWriteArrayList<>();
        new SessionWeb(first::add);
        new SessionWeb(latest::add);
        AndroidStart.idle(300);
        // The card is added only after both reads have been idled through. The newer SessionWeb
        // must hear the new pass, and the first must hear nothing.
        AdminAddResourceActivityTest.addResource(app, 0, false, AdminAddResourceActivityTest.picture(app, "c.png", Color.RED));
        assertEquals(Arrays.asList(0, "Done"), pass(latest));
        assertEquals(Arrays.asList(), first);
    }

    @Test
    public void readThatTheServerRefusesEndsWithoutACrash() throws Exception {
        AdminAddResourceActivityTest.start(folder.getRoot());
        // A directory in place of database.json makes every read of it fail. The test passes if no
        // exception escapes and no quote is stored.
        assertTrue(new File(folder.getRoot(), "database.json").mkdir()); // no read of it succeeds
        new SessionWeb(object -> { });
        AndroidStart.idle(300);
        assertEquals(0, MyApplication.getDaoSession().getQuotesModelDao().count());
    }
}
