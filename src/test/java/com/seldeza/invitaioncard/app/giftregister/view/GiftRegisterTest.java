/*
 * Tests the gift registry flow from the home screen: the registry dialog held in
 * DialogTableSelect's static, GiftRegisterActivity's entry form and list, and its PDF and CSV
 * exports. Each test starts from startProviders, which also clears that static, and reads results
 * back through the DAO from MyApplication's session, the activity's binding and Robolectric's
 * toast and dialog records. ShadowPrinter replaces PrintManager so a print request becomes a
 * recorded queued job. The helpers open the dialog, create a registry with entries, seed rows
 * directly and find views inside RecyclerView rows.
 */
package com.seldeza.invitaioncard.app.giftregister.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModel;
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModelDao;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GiftRegisterTest.ShadowPrinter.class)
public class GiftRegisterTest {
    /** The print service the host lacks: queues each job and lists them. */
    @Implements(PrintManager.class)
    public static class ShadowPrinter {
        /**
         * Static, so it holds jobs across tests; setUp clears it before each one.
         */
        static final List<PrintJob> jobs = new ArrayList<>();
        @RealObject PrintManager manager;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            // Builds a queued job info with a new id and the given label and attributes, then
            // makes the PrintJob through its non-public constructor, bound to the real manager.
            PrintJobInfo info = new PrintJobInfo();
            info.setId(new PrintJobId());
            info.setLabel(name);
            info.setAttributes(attributes);
            info.setState(PrintJobInfo.STATE_QUEUED);
            jobs.add(ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, info),
                    ClassParameter.from(PrintManager.class, manager)));
            return jobs.get(jobs.size() - 1);
        }

        @Implementation
        protected PrintJobInfo getPrintJobInfo(PrintJobId id) {
            return null;
        }

        @Implementation
        protected List<PrintJob> getPrintJobs() {
            // Returns the shared list itself, so every job queued since setUp is visible.
            return jobs;
        }
    }

    Application app;
    GiftDataModelDao dao;

    @Before
    public void setUp() throws Exception {
        ShadowPrinter.jobs.clear();
        app = AndroidStart.startProviders();
        AndroidStart.grantPermissions(app);
        // The DAO comes from the session MyApplication created during startProviders.
        dao = MyApplication.getDaoSession().getGiftDataModelDao();
    }

    private HomeActivity home() throws Exception {
        // Opens home and clicks the gift register card; the half-second idles let the activity and
        // the dialog's work settle.
        HomeActivity home = (HomeActivity) AndroidStart.launch(new Intent(app, HomeActivity.class));
        AndroidStart.idle(500);
        home.findViewById(R.id.ccGiftRegister).performClick();
        AndroidStart.idle(500);
        return home;
    }

    private Dialog registryDialog() {
        // Read through the static holder, which the card click creates or reuses; startProviders
        // sets it to null for each test.
        return DialogTableSelect.dialogTableSelect.dialog;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Scrolls first because findViewHolderForAdapterPosition gives null for a position with no
        // bound holder; the idle lets layout run.
        list.scrollToPosition(position);
        AndroidStart.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void seed(String table, String name, double amount, boolean gift) {
        // A null id lets the DAO assign one; address and date are fixed.
        dao.insert(new GiftDataModel(null, table, name, "Street " + name, "info", "01-01-2026 10:00", amount, gift));
    }

    private void yes() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AndroidStart.idle(500);
    }

    private GiftRegisterActivity register(String table, String... entries) throws Exception {
        // entries come in name and amount pairs, and an empty amount checks the gift switch: ("A",
        // "250", "B", "") adds a 250 entry and a gift entry.
        HomeActivity home = home();
        ((EditText) registryDialog().findViewById(R.id.edtRegistryName)).setText(table);
        registryDialog().findViewById(R.id.btnSave).performClick();
        // Saving the registry name makes home start GiftRegisterActivity.
        GiftRegisterActivity reg = (GiftRegisterActivity) AndroidStart.next(home);
        AndroidStart.idle(500);
        for (int i = 0; i < entries.length; i += 2) {
            reg.binding.edtPersonName.setText(entries[i]);
            reg.binding.swicthIsGift.setChecked(entries[i + 1].isEmpty());
            reg.binding.edtAmount.setText(entries[i + 1]);
            reg.binding.btnSave.performClick();
            AndroidStart.idle(500);
        }
        return reg;
    }

    @Test
    public void newRegistryThenEntriesShowTotals() throws Exception {
        home();
        // With no name entered Save is refused with a toast.
        registryDialog().findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        GiftRegisterActivity reg = register("Family", "Asha", "250", "Ravi", "");
        assertEquals("Family", reg.binding.tvTableName.getText().toString());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals(2, dao.queryBuilder().where(GiftDataModelDao.Properties.TableName.eq("Family")).count());
        assertEquals(2, reg.binding.rvGiftData.getAdapter().getItemCount());
        // The total adds 250 and the gift's 0 to give 250.0, and the gift count is the one
        // switch-checked entry.
        assertEquals("Total Amount\n250.0", reg.binding.tvAmountTotal.getText().toString());
        assertEquals("Total Gift\n1", reg.binding.tvGiftTotal.getText().toString());
        assertEquals(View.VISIBLE, reg.binding.llExportView.getVisibility());
        assertEquals("Gift", ((TextView) row(reg.binding.rvGiftData, 1, R.id.tvAmount)).getText().toString());
        assertEquals("", reg.binding.edtPersonName.getText().toString());

        // The form was cleared after the last save, so this checks both rules: a name is needed,
        // then an amount or the gift switch; neither save adds a row.
        reg.binding.btnSave.performClick();
        assertEquals("Please Enter Person Name", ShadowToast.getTextOfLatestToast());
        reg.binding.edtPersonName.setText("Mina");
        reg.binding.btnSave.performClick();
        assertEquals("Please Enter Amount Or Select Gift", ShadowToast.getTextOfLatestToast());
        assertEquals(2, dao.count());
    }

    @Test
    public void registryDialogListsOpensAndDeletes() throws Exception {
        seed("Family", "Asha", 100, false);
        seed("Office", "Ravi", 300, false);
        seed("Office", "Mina", 0, true);
        HomeActivity home = home();
        RecyclerView list = registryDialog().findViewById(R.id.listView);
        // Three rows in two tables give two registry entries, with Office at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Office", ((TextView) row(list, 1, R.id.tvTableName)).getText().toString());
        row(list, 1, R.id.cc_main).performClick();
        assertFalse(registryDialog().isShowing());
        GiftRegisterActivity reg = (GiftRegisterActivity) AndroidStart.next(home);
        AndroidStart.idle(500);
        assertEquals("Office", reg.binding.tvTableName.getText().toString());
        assertEquals(2, reg.binding.rvGiftData.getAdapter().getItemCount());
        // Office holds 300 and a gift counted as 0, so two rows and a total of 300.0.
        assertEquals("Total Amount\n300.0", reg.binding.tvAmountTotal.getText().toString());

        // The card reopens the same dialog, as the old list reference is still used; confirming
        // delete removes every Family row, leaving 2 of 3.
        home.findViewById(R.id.ccGiftRegister).performClick();
        row(list, 0, R.id.imgDelete).performClick();
        yes();
        assertEquals(0, dao.queryBuilder().where(GiftDataModelDao.Properties.TableName.eq("Family")).count());
        assertEquals(2, dao.count());
        assertTrue(registryDialog().isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        registryDialog().dismiss();
        // After dismiss and reopen the list still shows only Office.
        home.findViewById(R.id.ccGiftRegister).performClick();
        assertEquals("Office", ((TextView) row(list, 0, R.id.tvTableName)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void entryEditAndDelete() throws Exception {
        GiftRegisterActivity reg = register("Family", "Asha", "12000", "Ravi", "300");
        RecyclerView list = reg.binding.rvGiftData;
        // Clicking a row loads it into the form, and Save then updates that row in place: still 2
        // rows, the first renamed with its 12000 kept.
        row(list, 0, R.id.cc_main).performClick();
        assertEquals("Asha", reg.binding.edtPersonName.getText().toString());
        reg.binding.edtPersonName.setText("Asha K");
        reg.binding.btnSave.performClick();
        AndroidStart.idle(500);
        List<GiftDataModel> rows = dao.queryBuilder().orderAsc(GiftDataModelDao.Properties.Id).list();
        assertEquals(2, rows.size());
        assertEquals("Asha K", rows.get(0).getPersonName());
        assertEquals(12000, rows.get(0).getAmount(), 0);
        assertEquals("Asha K", ((TextView) row(list, 0, R.id.tvPersonName)).getText().toString());

        // After the confirmed delete only the 300 entry remains in the total.
        row(list, 0, R.id.imgDelete).performClick();
        yes();
        assertEquals(1, dao.count());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Total Amount\n300.0", reg.binding.tvAmountTotal.getText().toString());
    }

    @Test
    public void newRegistryIsListedWhenTheDialogOpensAgain() throws Exception {
        register("Sharma Wedding", "Anil Kumar", "1100").finish();
        ((HomeActivity) DialogTableSelect.dialogTableSelect.mContext).findViewById(R.id.ccGiftRegister).performClick();
        RecyclerView list = registryDialog().findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sharma Wedding", ((TextView) row(list, 0, R.id.tvTableName)).getText().toString());
    }

    @Test
    public void aReopenedHomeShowsTheRegistryDialogOverItself() throws Exception {
        // After the first home finishes, the second home's click must show the dialog built on the
        // new activity, its base context being that home.
        home().finish();
        HomeActivity again = home();
        assertSame(again, ((ContextWrapper) registryDialog().getContext()).getBaseContext());
        assertTrue(registryDialog().isShowing());
    }

    @Test
    public void saveAfterDeleteAnsweredNoAddsAnEntry() throws Exception {
        GiftRegisterActivity reg = register("Family", "Anil Kumar", "1100", "Ravi Patel", "");
        RecyclerView list = reg.binding.rvGiftData;
        row(list, 1, R.id.imgDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        reg.binding.edtPersonName.setText("Pooja Nair");
        reg.binding.edtAmount.setText("1001");
        reg.binding.btnSave.performClick();
        AndroidStart.idle(500);
        assertEquals(3, dao.count());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Ravi Patel", ((TextView) row(list, 1, R.id.tvPersonName)).getText().toString());
    }

    @Test
    public void amountsOver9990AreGroupedByThousands() throws Exception {
        GiftRegisterActivity reg = register("Family", "Anil Kumar", "12500", "Ravi Patel", "3200");
        // Where 250 showed as 250.0, these larger amounts show grouped with no decimals: 12500 as
        // "12,500" and 12500 + 3200 = 15700 as "15,700".
        assertEquals("12,500", ((TextView) row(reg.binding.rvGiftData, 0, R.id.tvAmount)).getText().toString());
        assertEquals("Total Amount\n15,700", reg.binding.tvAmountTotal.getText().toString());
    }

    @Test
    public void pdfExportPrintsTheRegister() throws Exception {
        GiftRegisterActivity reg = register("Family", "Asha", "250");
        // Printing goes to ShadowPrinter: one job, labelled with the table name plus
        // "_GiftRegister", on A4, while exportData keeps the HTML with the entry and its total.
        reg.binding.btnPDF.performClick();
        AndroidStart.idle(2000);
        List<PrintJob> jobs = ((PrintManager) reg.getSystemService(Context.PRINT_SERVICE)).getPrintJobs();
        assertEquals(1, jobs.size());
        assertEquals("Family_GiftRegister", jobs.get(0).getInfo().getLabel());
        assertEquals(PrintAttributes.MediaSize.ISO_A4, jobs.get(0).getInfo().getAttributes().getMediaSize());
        assertTrue(reg.exportData.contains("<td >Asha</td >"));
        assertTrue(reg.exportData.contains("Total Amount: 250.0"));
    }

    @Test
    public void csvExportWritesFileOpensViewerAndShowsSaved() throws Exception {
        GiftRegisterActivity reg = register("Family", "Asha", "250", "Ravi", "");
        // Drops the intents left from registering so the next one read is the CSV viewer.
        shadowOf(reg).clearNextStartedActivities();
        reg.binding.btnCSV.performClick();
        Intent view = null;
        // Polls up to 50 times, each 200 ms simulated and 50 ms real, about 2.5 s of real time at
        // most.
        for (int i = 0; i < 50 && view == null; i++) {
            AndroidStart.idle(200);
            Thread.sleep(50); // the export writes on AsyncTask's thread
            view = shadowOf(reg).getNextStartedActivity();
        }
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/csv", view.getType());
        assertEquals("com.seldeza.invitaioncard.provider", view.getData().getAuthority());
        // Exactly one file in the GiftRegister folder; the gift entry is its line with id 2,
        // amount 0.0 and "Yes", each value quoted.
        File[] files = new File(ExportUtils.getMainFolder(), "GiftRegister").listFiles();
        assertEquals(1, files.length);
        String csv = new String(Files.readAllBytes(files[0].toPath()));
        assertTrue(csv, csv.contains("\"2\",\"Ravi\",\"\",\"\",\"0.0\",\"Yes\""));
        assertEquals("Export succeed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, reg.binding.tvSaveMessage.getVisibility());
        // Fifteen simulated seconds later the saved message is hidden again.
        AndroidStart.idle(15000);
        assertEquals(View.GONE, reg.binding.tvSaveMessage.getVisibility());
    }

    @Test
    public void csvExportFailureShowsNoSavedMessage() throws Exception {
        GiftRegisterActivity reg = register("Family", "Asha", "250");
        ExportUtils.getMainFolder().mkdirs();
        // A plain file named GiftRegister stops a folder of that name from being made, so the
        // export fails.
        new File(ExportUtils.getMainFolder(), "GiftRegister").createNewFile();
        reg.binding.btnCSV.performClick();
        // Polls until the failure toast shows or 50 tries pass; the saved message must stay
        // hidden.
        for (int i = 0; i < 50 && !"Export failed".equals(ShadowToast.getTextOfLatestToast()); i++) {
            AndroidStart.idle(200);
            Thread.sleep(50);
        }
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, reg.binding.tvSaveMessage.getVisibility());
    }
}
