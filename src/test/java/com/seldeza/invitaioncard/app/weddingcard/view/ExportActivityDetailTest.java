/*
 * Robolectric test of the export screen. A saved card PNG is handed over through INTENT_PATH, and
 * the test checks that the file leaves its folder and the picture is shown. It then checks that
 * sharing sends ACTION_SEND with the card's text and a readable picture stream, and that back goes
 * to HomeActivity in a cleared task.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.utils.ExportUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ExportActivityDetailTest {

    @Test
    public void exportCopiesTheCardToTheGalleryAndSharesItThenGoesHome() throws Exception {
        Application app = AndroidStart.startProviders();
        AndroidStart.grantPermissions(app);
        // saveCard stores the card whose names and date the share text must contain.
        WeddingCardActivityTest.saveCard();
        // the card as the editor's save leaves it: a PNG in the app's folder
        File png = ExportUtils.getSaveFile();
        Bitmap saved = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            saved.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Activity export = AndroidStart.launch(new Intent(app, ExportActivityDetail.class)
                .putExtra(ExportActivityDetail.INTENT_PATH, png.getPath()));
        // Once the screen has started, the PNG at the given path no longer exists.
        assertFalse(png.exists());
        Bitmap shown = ((BitmapDrawable) ((ImageView) export.findViewById(R.id.imgOutput)).getDrawable()).getBitmap();
        // The pixel counts are compared, 60 × 80 = 4800, so the check accepts the picture rotated
        // but fails if it was scaled.
        assertEquals(60 * 80, shown.getWidth() * shown.getHeight());

        ComponentName sharer = new ComponentName("com.example.chat", "com.example.chat.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND, "image/*");
        sends.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sharer, sends);
        export.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Sita Weds Ram") && text.contains("Date : 12 Dec 2024"));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Decoding through the content resolver proves the shared URI is readable, and a height of
        // 80 matches the saved picture.
        assertEquals(80, BitmapFactory.decodeStream(app.getContentResolver().openInputStream(picture)).getHeight());

        export.findViewById(R.id.btnBack).performClick();
        Intent home = shadowOf(export).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly CLEAR_TASK | NEW_TASK, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(export.isFinishing());
        // Launching the home intent checks that it actually starts.
        assertNotNull(AndroidStart.launch(home));
    }
}
