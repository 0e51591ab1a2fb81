/*
 * Robolectric tests that drive WeddingCardActivity the way a user would. setUp writes a server
 * file with two quotes, fetches the quotes and saves a default card. openEditor then reaches the
 * editor through Background select's New button. Static helpers find a placed text by its content,
 * click a tool by its label, press alert buttons and close the text dialog. Some are
 * package-visible so sibling tests can share them. The tests check the placed texts' fonts, sizes
 * and positions, undo and redo, background colour, stickers, quotes, the pick-and-crop flow,
 * saving, sharing and which activity owns each dialog.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.model.FontModelDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.app.weddingcard.tool.ImagesCache;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.BgImageViewModel;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.ImageEditViewModel;
import com.seldeza.invitaioncard.utils.ColorPicker;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.myphotoediter.PhotoEditorView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Editor and save jobs: the card from the details form's save, on the blank card from Background select's New. */
@RunWith(RobolectricTestRunner.class)
public class WeddingCardActivityTest {
    /**
     * Holds the fake server file and the test pictures, and is removed after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AndroidStart.startProviders();
        AndroidStart.grantPermissions(app);
        // Quotes keyed by id, one "eng" and one "hi". The Quotes test relies on this when it
        // expects exactly one row after the English filter.
        Files.writeString(AndroidStart.freshServer(tmp.getRoot()).toPath(), "{\"QUOTES\":{"
                + "\"1\":{\"id\":1,\"q\":\"Two hearts one love\",\"lang\":\"eng\"},\"2\":{\"id\":2,\"q\":\"Do dil\",\"lang\":\"hi\"}}}");
        new BgImageViewModel().getQuotes(null); // as the details form does: the server's quotes stored locally
        // Gives the quote fetch time to finish before the card is saved.
        AndroidStart.idle(200);
        // The card is saved before any test opens the editor, so the editor places these fields.
        saveCard();
    }

    /** The card as the details form saves it, with its six default text styles. */
    static void saveCard() {
        ImageDataModel card = new ImageDataModel();
        card.setGroomName("Ram");
        card.setBrideName("Sita");
        card.setInviteFrom("Dasharath");
        card.setPlace("Ayodhya");
        card.setQuotes("Two hearts");
        card.setDate("12 Dec 2024");
        // Stored through the same view model the form uses, so the editor reads exactly these
        // values.
        new ImageEditViewModel().updateData(card, false);
    }

    private WeddingCardActivity openEditor() throws Exception {
        Activity bg = AndroidStart.launch(new Intent(app, BgSelectActivity.class));
        bg.findViewById(R.id.btnNew).performClick();
        // The New click starts the editor asynchronously, and 1600 ms of idle lets that start be
        // recorded before next reads it.
        AndroidStart.idle(1600);
        WeddingCardActivity editor = (WeddingCardActivity) AndroidStart.next(bg);
        while (shadowOf(bg).getNextStartedActivity() != null) ;
        // Lets the editor lay out and place its texts, so card width and height are set before
        // positions are measured.
        AndroidStart.idle(1200);
        return editor;
    }

    static TextView text(Activity editor, String text) {
        PhotoEditorView view = editor.findViewById(R.id.photoEditorView);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            // Trimmed because placed texts can carry surrounding spaces. The first match wins, and
            // null means no such text.
            if (child instanceof TextView && ((TextView) child).getText().toString().trim().equals(text)) {
                return (TextView) child;
            }
        }
        return null;
    }

    static void tool(Activity editor, String name) {
        RecyclerView tools = editor.findViewById(R.id.rvConstraintTools);
        for (int i = 0; i < tools.getAdapter().getItemCount(); i++) {
            // Rows off screen have no view holder, so each row is scrolled into view before it is
            // read. If no label matches, the method throws AssertionError.
            tools.scrollToPosition(i);
            AndroidStart.idle(100);
            View item = tools.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.txtTool)).getText().toString().equals(name)) {
                item.performClick();
                AndroidStart.idle(300);
                return;
            }
        }
        throw new AssertionError("no tool " + name);
    }

    private Typeface font(String file) {
        // The tests compare this result by identity, with assertSame, against the typeface the
        // editor set.
        return Typeface.createFromAsset(app.getAssets(), "font/" + file);
    }

    private static View last(Activity editor) {
        PhotoEditorView view = editor.findViewById(R.id.photoEditorView);
        // The last child is the most recently added view. On an empty view, getChildAt(-1) returns
        // null.
        return view.getChildAt(view.getChildCount() - 1);
    }

    /** Presses a button of the latest alert dialog; the dialog answers the press on the next loop. */
    private static void press(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)).performClick();
        AndroidStart.idle(100);
    }

    private static void done(Dialog textEditor, String newText) {
        // A null newText leaves the field as it is and only confirms the dialog.
        if (newText != null) ((TextView) textEditor.findViewById(R.id.add_text_edit_text)).setText(newText);
        textEditor.findViewById(R.id.add_text_done_tv).performClick();
    }

    @Test
    public void editorPlacesTheCardsStyledTextsAndEditsATappedOne() throws Exception {
        WeddingCardActivity editor = openEditor();
        PhotoEditorView card = editor.findViewById(R.id.photoEditorView);
        // Converts sp to pixels. For example, 35 sp at a scaledDensity of 2 is 70 px.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        // Every default line must be placed, and the groom's name is checked separately below.
        for (String t : new String[]{"Sita", "Ayodhya", "12 Dec 2024", "Two hearts", "Invited by : Dasharath", "Save the Date", "with"}) {
            assertNotNull(t, text(editor, t));
        }
        TextView groom = text(editor, "Ram");
        assertSame(font("Eutemia.ttf"), groom.getTypeface());
        assertEquals(35 * sp, groom.getTextSize(), 0.1);
        // The groom's text sits at 1 % of card width and 37 % of height. On a 1000 × 1500 card
        // that is 10 px and 555 px.
        assertEquals(card.getWidth() * 0.01f, groom.getTranslationX(), 0.1);
        assertEquals(card.getHeight() * 0.37f, groom.getTranslationY(), 0.1);
        assertSame(font("akaDora.ttf"), text(editor, "Ayodhya").getTypeface());
        assertEquals(16 * sp, text(editor, "Two hearts").getTextSize(), 0.1);

        groom.performClick();
        // Tapping a placed text opens the text dialog filled with its current text.
        Dialog textEditor = ShadowDialog.getLatestDialog();
        assertTrue(textEditor.isShowing());
        assertEquals("Ram", ((TextView) textEditor.findViewById(R.id.add_text_edit_text)).getText().toString());
        done(textEditor, "Shyam");
        assertFalse(textEditor.isShowing());
        assertEquals("Shyam", groom.getText().toString().trim());
        // The edit must keep the original font, not reset it to a default.
        assertSame(font("Eutemia.ttf"), groom.getTypeface());
        // the "invite from" line keeps its font through an edit too
        TextView from = text(editor, "Invited by : Dasharath");
        from.performClick();
        done(ShadowDialog.getLatestDialog(), null);
        assertSame(font("akaDora.ttf"), from.getTypeface());

        int count = card.getChildCount();
        editor.findViewById(R.id.imgUndo).performClick();
        // Undo after the edit removes exactly one child, and the edited text is gone.
        assertEquals(count - 1, card.getChildCount());
        assertNull(text(editor, "Shyam"));
        editor.findViewById(R.id.imgRedo).performClick();
        // Redo must put back the same view object, at the end of the child list.
        assertSame(groom, last(editor));

        // Back on an edited card asks Save or Discard. Negative keeps the editor open, and Neutral
        // discards and finishes.
        editor.onBackPressed();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Save", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Discard", ask.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        press(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void toolsAddBackgroundColourTextPicturesAndQuotes() throws Exception {
        WeddingCardActivity editor = openEditor();
        PhotoEditorView card = editor.findViewById(R.id.photoEditorView);

        tool(editor, "Background");
        press(AlertDialog.BUTTON_POSITIVE);
        // The preset colour is applied as the card's source bitmap, and pixel (3, 3) must match it
        // exactly.
        assertEquals(0xffe3a301, ((BitmapDrawable) card.getSource().getDrawable()).getBitmap().getPixel(3, 3));

        tool(editor, "Text");
        Dialog textEditor = ShadowDialog.getLatestDialog();
        textEditor.findViewById(R.id.btnFont).performClick();
        AlertDialog fonts = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < fonts.getListView().getCount(); i++) {
            // Font rows are FontModelDTO items, and the one titled Lobster is chosen.
            if ("Lobster".equals(((FontModelDTO) fonts.getListView().getAdapter().getItem(i)).getTitle())) {
                shadowOf(fonts).clickOnItem(i);
                break;
            }
        }
        textEditor.findViewById(R.id.btnColor).performClick();
        ColorPicker picker = textEditor.findViewById(R.id.colorPicker);
        // A touch at a third of the picker's width must change the colour away from the editor's
        // default textColor, as checked below.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, picker.getWidth() / 3f, 1, 0));
        textEditor.findViewById(R.id.btnShadow).performClick();
        ((SeekBar) textEditor.findViewById(R.id.seekbarDx)).setProgress(70);
        done(textEditor, "Hello");
        TextView hello = (TextView) last(editor);
        assertEquals("Hello", hello.getText().toString().trim());
        assertSame(font("Lobster.ttf"), hello.getTypeface());
        assertNotEquals(editor.textColor, picker.getColor());
        assertEquals(picker.getColor(), hello.getCurrentTextColor());
        assertEquals(4f, hello.getShadowDx(), 0);

        for (String sheet : new String[]{"Sticker", "Graphics"}) {
            int count = card.getChildCount();
            tool(editor, sheet);
            // Assumes the opened sheet is the first fragment the manager holds. Tapping its first
            // picture must add one ImageView.
            Fragment shown = editor.getSupportFragmentManager().getFragments().get(0);
            RecyclerView pictures = shown.getView().findViewById(R.id.rvEmoji);
            pictures.getChildAt(0).performClick();
            AndroidStart.idle(300);
            assertEquals(count + 1, card.getChildCount());
            assertTrue(last(editor) instanceof ImageView);
        }

        tool(editor, "Quotes");
        Dialog quotes = ShadowDialog.getLatestDialog();
        quotes.findViewById(R.id.btnEnglish).performClick();
        AndroidStart.idle(100);
        RecyclerView list = quotes.findViewById(R.id.rvQuotes);
        // The English filter leaves one of the two stored quotes, and tapping its title places
        // that quote as a new text.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.tvTitle).performClick();
        assertEquals("Two hearts one love", ((TextView) last(editor)).getText().toString());

        // Filter: a circle picture from the gallery through the crop; a picture that can't be read
        File photo = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40 × 30 ARGB picture, fully transparent, written as PNG.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int count = card.getChildCount();
        pickAndCrop(editor, R.id.ll_circle, photo);
        assertEquals(count + 1, card.getChildCount());
        Bitmap circle = ((BitmapDrawable) ((ImageView) last(editor)).getDrawable()).getBitmap();
        // Corner pixel (0, 0) of the circle result must be 0, fully transparent.
        assertEquals(0, circle.getPixel(0, 0));
        pickAndCrop(editor, R.id.ll_square, new File(tmp.getRoot(), "gone.png"));
        // An unreadable file adds no view, and the toast names the missing file.
        assertEquals(count + 1, card.getChildCount());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("gone.png"));
    }

    @Test
    public void aPlainColourFillsTheCardWhenNoBackgroundCouldBeLoaded() throws Exception {
        // An id of "-1", a path to a file that doesn't exist and a null cache make the editor
        // start with no background picture. The filled background must then be ExportUtils.wbWith
        // pixels wide.
        SharedPrefsUtils.setStringPreference("BGSelectID", "-1");
        SharedPrefsUtils.setStringPreference("Path", new File(tmp.getRoot(), "gone.png").getPath());
        ImagesCache.cache = null;
        WeddingCardActivity editor = (WeddingCardActivity) AndroidStart.launch(new Intent(app, WeddingCardActivity.class));
        AndroidStart.idle(1200);
        tool(editor, "Background");
        press(AlertDialog.BUTTON_POSITIVE);
        PhotoEditorView card = editor.findViewById(R.id.photoEditorView);
        Bitmap background = ((BitmapDrawable) card.getSource().getDrawable()).getBitmap();
        assertEquals(ExportUtils.wbWith, background.getWidth());
        assertEquals(0xffe3a301, background.getPixel(3, 3));
    }

    private void pickAndCrop(Activity editor, int shape, File picture) {
        tool(editor, "Filter");
        ShadowDialog.getLatestDialog().findViewById(shape).performClick();
        ShadowActivity screen = shadowOf(editor);
        // Choosing a shape must first ask for a picture with ACTION_GET_CONTENT, and the file's
        // Uri is returned as its result.
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // The crop intent is run by only creating UCropActivity. Whatever result that sets is fed
        // back to the editor.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void saveWritesThePngThenOpensExportDetailAfterTheInterstitial() throws Exception {
        WeddingCardActivity editor = openEditor();
        PhotoEditorView card = editor.findViewById(R.id.photoEditorView);
        // a folder that can't be made: the error, and no progress left up
        ExportUtils.mainFolder = new File(tmp.newFile("blocked"), "cards");
        editor.findViewById(R.id.imgSave).performClick();
        assertEquals(app.getString(R.string.defaulterror), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AndroidStart.idle(1600);
        assertNull(shadowOf(editor).getNextStartedActivity());

        // Cleared before the second save, this time taken through Back and Save.
        ExportUtils.mainFolder = null;
        editor.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        AndroidStart.idle(1000);
        // Nothing has started after 1000 ms, and the export screen appears by 1600 ms, so the
        // start must fall in that window.
        assertNull(shadowOf(editor).getNextStartedActivity());
        AndroidStart.idle(600);
        Intent export = shadowOf(editor).getNextStartedActivity();
        assertEquals(ExportActivityDetail.class.getName(), export.getComponent().getClassName());
        File png = new File(export.getStringExtra(ExportActivityDetail.INTENT_PATH));
        assertEquals(ExportUtils.getMainFolder(), png.getParentFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header. The file must be a PNG as wide as the card,
        // inside the main folder.
        BitmapFactory.decodeFile(png.getPath(), size);
        assertEquals("image/png", size.outMimeType);
        assertEquals(card.getWidth(), size.outWidth);
    }

    @Test
    public void eachSaveFromTheSameEditorOpensExportDetailWithItsOwnFile() throws Exception {
        WeddingCardActivity editor = openEditor();
        String[] saved = new String[2];
        for (int i = 0; i < 2; i++) {
            // Toasts are reset each round so each success message belongs to its own save. Each
            // save must start exactly one export screen, and the two paths must differ.
            ShadowToast.reset();
            editor.findViewById(R.id.imgSave).performClick();
            AndroidStart.idle(1600);
            assertEquals(app.getString(R.string.success_save_image), ShadowToast.getTextOfLatestToast());
            saved[i] = shadowOf(editor).getNextStartedActivity().getStringExtra(ExportActivityDetail.INTENT_PATH);
            assertNull(shadowOf(editor).getNextStartedActivity());
        }
        assertNotEquals(saved[0], saved[1]);
    }

    @Test
    public void shareSavesTheCardAndOffersItThroughTheFileProvider() throws Exception {
        WeddingCardActivity editor = openEditor();
        editor.findViewById(R.id.imgShare).performClick();
        AndroidStart.idle(1600);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(WeddingCardActivity.FILE_PROVIDER_AUTHORITY, stream.getAuthority());
        // The content Uri must decode through the resolver, and a file with the same last segment
        // must exist in the main folder.
        assertNotNull(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(stream)));
        assertTrue(new File(ExportUtils.getMainFolder(), stream.getLastPathSegment()).isFile());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void aSecondCardsEditorGetsItsOwnColourPickerAndTextEditor() throws Exception {
        WeddingCardActivity first = openEditor();
        // The first editor opens and dismisses its colour and text dialogs, then is discarded.
        tool(first, "Background");
        ShadowDialog.getLatestDialog().dismiss();
        text(first, "Ram").performClick();
        ShadowDialog.getLatestDialog().dismiss();
        first.onBackPressed();
        press(AlertDialog.BUTTON_NEUTRAL);

        WeddingCardActivity second = openEditor();
        tool(second, "Background");
        press(AlertDialog.BUTTON_POSITIVE);
        PhotoEditorView card = second.findViewById(R.id.photoEditorView);
        assertEquals(0xffe3a301, ((BitmapDrawable) card.getSource().getDrawable()).getBitmap().getPixel(3, 3));
        text(second, "Ram").performClick();
        // The second editor's dialogs must work and must be built on the second activity, as the
        // dialog context's base context shows.
        assertSame(second, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }
}
