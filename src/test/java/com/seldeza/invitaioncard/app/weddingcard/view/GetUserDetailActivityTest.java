/*
 * Robolectric tests of the wedding-details form. They cover the submit button's field checks in
 * order, the date and time pickers, saving one ImageDataModel with six TextStyleDTO rows, and
 * filling the form again when it reopens. They also cover the quotes dialog, which is fed by the
 * server's QUOTES node and kept in the local QuotesModel table. open starts providers, writes
 * server JSON when given, launches the form and idles so its server read can finish. shownQuotes
 * opens the dialog, and row lays out its list and reads a row's title.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.giftregister.model.DaoSession;
import com.seldeza.invitaioncard.app.weddingcard.model.ImageDataModel;
import com.seldeza.invitaioncard.utils.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GetUserDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GetUserDetailActivity open(String serverJson) throws Exception {
        AndroidStart.startProviders();
        // With null, the server is left as startProviders set it up.
        if (serverJson != null) {
            Files.write(AndroidStart.freshServer(folder.newFolder()).toPath(), serverJson.getBytes(StandardCharsets.UTF_8));
        }
        GetUserDetailActivity form = (GetUserDetailActivity) AndroidStart.launch(
                new Intent(RuntimeEnvironment.getApplication(), GetUserDetailActivity.class));
        // The 300 ms idle lets the form's server read finish before the test clicks.
        AndroidStart.idle(300);
        return form;
    }

    private static void submitExpecting(GetUserDetailActivity form, int message) {
        form.findViewById(R.id.btnSubmit).performClick();
        // Only the latest toast is compared, so each call checks the message of its own click.
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static void type(GetUserDetailActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void submitChecksFieldsInOrderSavesCardWithSixStylesAndOpensBackgrounds() throws Exception {
        GetUserDetailActivity form = open("{}");
        // Filling one field per step shows that submit checks groom, bride, invite-from, place,
        // quotes and date in that order and stops at the first empty one.
        submitExpecting(form, R.string.please_enter_groomName);
        type(form, R.id.edtGroomName, "Ram");
        submitExpecting(form, R.string.please_enter_brideName);
        type(form, R.id.edtBrideName, "Sita");
        submitExpecting(form, R.string.please_enter_invitefrom);
        type(form, R.id.edtInviteFrom, "Family");
        submitExpecting(form, R.string.please_enter_place);
        type(form, R.id.edtAddress, "Ayodhya");
        submitExpecting(form, R.string.please_enter_quotes);
        type(form, R.id.edQuotes, "Two hearts");
        submitExpecting(form, R.string.please_select_date);
        // Nothing is started while validation fails.
        assertEquals(null, shadowOf(form).getNextStartedActivity());

        form.findViewById(R.id.btnSelectDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 means May and the button shows "17 May 2026".
        date.updateDate(2026, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AndroidStart.idle(100);
        assertEquals("17 May 2026", ((Button) form.findViewById(R.id.btnSelectDate)).getText().toString());
        form.findViewById(R.id.btnSelectTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:05 is shown in 12-hour form as "2:05 PM".
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AndroidStart.idle(100);
        assertEquals("2:05 PM", ((Button) form.findViewById(R.id.btnSelectTime)).getText().toString());

        DaoSession dao = MyApplication.getDaoSession();
        // Submitting twice still leaves one card and six styles, so a second save replaces the
        // rows instead of adding to them.
        for (int save = 0; save < 2; save++) {
            form.findViewById(R.id.btnSubmit).performClick();
            AndroidStart.idle(100);
            assertEquals(BgSelectActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            assertEquals(1, dao.getImageDataModelDao().count());
            assertEquals(6, dao.getTextStyleDTODao().count());
        }
        ImageDataModel card = dao.getImageDataModelDao().loadAll().get(0);
        assertEquals("Ram|Sita|Family|Ayodhya|Two hearts|17 May 2026", card.getGroomName() + "|" + card.getBrideName() + "|"
                + card.getInviteFrom() + "|" + card.getPlace() + "|" + card.getQuotes() + "|" + card.getDate());

        // The reopened form reads the saved card back into every field.
        GetUserDetailActivity again = (GetUserDetailActivity) AndroidStart.launch(new Intent(form, GetUserDetailActivity.class));
        assertEquals("Ram", ((EditText) again.findViewById(R.id.edtGroomName)).getText().toString());
        assertEquals("Sita", ((EditText) again.findViewById(R.id.edtBrideName)).getText().toString());
        assertEquals("Family", ((EditText) again.findViewById(R.id.edtInviteFrom)).getText().toString());
        assertEquals("Ayodhya", ((EditText) again.findViewById(R.id.edtAddress)).getText().toString());
        assertEquals("Two hearts", ((EditText) again.findViewById(R.id.edQuotes)).getText().toString());
        assertEquals("17 May 2026", ((Button) again.findViewById(R.id.btnSelectDate)).getText().toString());
        // The time is checked against the first form's text rather than a fixed string.
        assertEquals(((Button) form.findViewById(R.id.btnSelectTime)).getText().toString(),
                ((Button) again.findViewById(R.id.btnSelectTime)).getText().toString());
    }

    private static RecyclerView shownQuotes(GetUserDetailActivity form) {
        form.findViewById(R.id.btnFindMoreQuotes).performClick();
        AndroidStart.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.rvQuotes);
    }

    private static String row(RecyclerView list, int position) {
        list.measure(0, 0);
        // The layout creates the view holders that findViewHolderForAdapterPosition looks up.
        list.layout(0, 0, 1000, 1000);
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void quotesComeFromServerThenLocalTableAndFilterByLanguage() throws Exception {
        // The server has one "hi" quote and one "eng" quote.
        GetUserDetailActivity form = open("{\"QUOTES\":{\"1\":{\"id\":1,\"q\":\"Saath janmon ka\",\"lang\":\"hi\"},"
                + "\"2\":{\"id\":2,\"q\":\"Two hearts, one love\",\"lang\":\"eng\"}}}");
        RecyclerView list = shownQuotes(form);
        // Both quotes are stored locally, even though the dialog lists one at a time.
        assertEquals(2, MyApplication.getDaoSession().getQuotesModelDao().count());
        // The dialog first lists only the "hi" quote. btnEnglish switches the list to the "eng"
        // one.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Saath janmon ka", row(list, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnEnglish).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Two hearts, one love", row(list, 0));
        // Tapping a title copies it into edQuotes and closes the dialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle).performClick();
        assertEquals("Two hearts, one love", ((EditText) form.findViewById(R.id.edQuotes)).getText().toString());
        assertFalse(dialog.isShowing());

        // An empty server now: the quotes stored above are what the dialog lists.
        AndroidStart.freshServer(folder.newFolder());
        GetUserDetailActivity next = (GetUserDetailActivity) AndroidStart.launch(new Intent(form, GetUserDetailActivity.class));
        AndroidStart.idle(300);
        RecyclerView stored = shownQuotes(next);
        // The relaunch against an empty server still lists the stored quote.
        assertEquals("Saath janmon ka", row(stored, 0));
    }

    @Test
    public void quoteAddedOnTheServerAfterTwoEmptyReadsIsListedOnce() throws Exception {
        GetUserDetailActivity form = open("{}");
        form.findViewById(R.id.btnFindMoreQuotes).performClick(); // none yet: asks the server again
        AndroidStart.idle(300);
        // The quote is written through the Firebase database client after two empty reads: one
        // when the form opened and one at the click. The value has a null priority and a listener
        // that does nothing.
        FirebaseDatabase.getInstance().getReference("QUOTES/1").setValue(
                Map.of("id", 1, "q", "Saath janmon ka", "lang", "hi"), null, (error, ref) -> { });
        AndroidStart.idle(300);
        form.findViewById(R.id.btnFindMoreQuotes).performClick();
        AndroidStart.idle(300);
        // Exactly one row shows that the quote is not duplicated, even though the form read the
        // server more than once.
        assertEquals(1, shownQuotes(form).getAdapter().getItemCount());
    }
}
