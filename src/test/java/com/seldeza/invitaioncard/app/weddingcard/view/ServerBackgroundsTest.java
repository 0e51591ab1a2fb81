/*
 * Checks that a picture added on the server through the admin helpers shows up in BgSelectActivity
 * and, when tapped, opens WeddingCardActivity with that picture saved and cached. The static
 * helpers open and tapFirst are public so other tests can reuse them. open launches the screen,
 * idles and asserts the exact row count. tapFirst clears earlier recorded starts, clicks row 0 and
 * polls until a new start is recorded. The test prepares the server before it calls open.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.admin.AdminAddResourceActivityTest;
import com.seldeza.invitaioncard.app.weddingcard.tool.ImagesCache;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ServerBackgroundsTest {
    /**
     * Its root is handed to the admin start helper as the server's storage, and the folder is
     * deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the background screen and waits for its list. */
    public static Activity open(Application app, int count) throws Exception {
        Activity bgSelect = AndroidStart.launch(new Intent(app, BgSelectActivity.class));
        // The list fills asynchronously, so the looper is idled before the adapter is counted; a
        // null adapter fails with a NullPointerException.
        AndroidStart.idle(6000);
        assertEquals(count, ((RecyclerView) bgSelect.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        return bgSelect;
    }

    /** Taps the first background and waits (Picasso loads on its own threads) for what it starts. */
    public static Activity tapFirst(Activity bgSelect) throws Exception {
        // getNextStartedActivity removes each entry it returns, so this loop consumes every
        // earlier start and the later peek can only see a start caused by the tap.
        while (shadowOf(bgSelect).getNextStartedActivity() != null) {
            // forgets what was started before the tap
        }
        RecyclerView list = bgSelect.findViewById(R.id.recycleView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row 0
        // must already be on screen.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeLayout).performClick();
        // Bounded at 200 rounds, which is at most 200 × 20 ms = 4 s of real sleep. peek leaves the
        // start in place so AndroidStart.next can still read it. If nothing starts, the method
        // returns anyway and the caller's next step fails.
        for (int i = 0; i < 200 && shadowOf(bgSelect).peekNextStartedActivity() == null; i++) {
            AndroidStart.idle(100);
            // The real sleep gives Picasso's worker threads time to run, because idling the looper
            // does not run them.
            Thread.sleep(20);
        }
        return bgSelect;
    }

    @Test
    public void cardAddedOnTheServerIsListedAndOpensInTheEditor() throws Exception {
        Application app = AdminAddResourceActivityTest.start(folder.getRoot());
        AdminAddResourceActivityTest.addResource(app, 0, false, AdminAddResourceActivityTest.picture(app, "green.png", Color.GREEN));
        // The local background table stays empty, so the single row that open expects can only
        // come from the server.
        assertEquals(0, MyApplication.getDaoSession().getBbImageDTODao().count());

        Activity editor = AndroidStart.next(tapFirst(open(app, 1)));
        assertEquals(WeddingCardActivity.class, editor.getClass());
        assertTrue(new File(SharedPrefsUtils.getStringPreference("Path")).exists());
        // Pixel (10, 10) must be green, so the tapped picture itself, not some placeholder,
        // reached ImagesCache.cache.
        assertEquals(Color.GREEN, ImagesCache.cache.getPixel(10, 10));
    }
}
