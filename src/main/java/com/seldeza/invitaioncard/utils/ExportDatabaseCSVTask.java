package com.seldeza.invitaioncard.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModel;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

/**
 * Writes the gift list to a CSV file in the background and opens it when done. The result is the
 * file's absolute path, or null on failure.
 */
public class ExportDatabaseCSVTask extends AsyncTask<String, Void, String> {
    private ProgressDialogUtils dialog = null;
    Context mContext;
    List<GiftDataModel> alList;
    File file;


    public ExportDatabaseCSVTask(Context context, List<GiftDataModel> alList) {
        // the dialog box shown while the file is getting stored
        this.mContext = context;
        this.alList = alList;
        this.dialog = new ProgressDialogUtils(mContext);

    }

    @Override
    protected void onPreExecute() {
        //File is saving
        dialog.setProgress(mContext.getResources().getString(R.string.exportmessage));
        //This will show the dialog on the screen.
        dialog.dialogShow(mContext);
    }

    @Override
    protected String doInBackground(final String... args) {
        //target Path
        File exportDir = new File(ExportUtils.getMainFolder() + File.separator + "GiftRegister");
        if (!exportDir.exists()) exportDir.mkdirs();
        // The random prefix keeps exports apart. If a file with this name already exists,
        // FileWriter below overwrites it.
        file = new File(exportDir, Utils.getRandomCode() + "export.csv");
        try {
            //if the file is created
            if (file.createNewFile()) {
                //Inrder to print the success message
                System.out.println("File is created!");
                //Absolute path of the file that got created.
                System.out.println("myfile.csv " + file.getAbsolutePath());
            } else {
                //Prints File already exists in targetpath
                System.out.println("File already exists.");
            }
            //Creating the filewriter object.
            CSVWriter csvWrite = new CSVWriter(new FileWriter(file));
            String arrStrHeading[] = {"Sr.No", "Person Name", "Address", "Extra Info", "Amount", "isGift"};
            // A row of six empty cells separates the heading from the data.
            String arrEmty[] = {"", "", "", "", "", ""};

            csvWrite.writeNext(arrStrHeading);
            csvWrite.writeNext(arrEmty);
            for (int i = 0; i < alList.size(); i++) {
                GiftDataModel giftDataModel = alList.get(i);
                // The last column is "Yes" for gifts and "-" otherwise.
                String gift_is = "-";
                if (giftDataModel.isGift()) {
                    gift_is = "Yes";
                }
                // Serial numbers start at 1, so the third entry is written as "3".
                String[] arrStr = {(i + 1) + "", giftDataModel.getPersonName(), giftDataModel.getAddress(), giftDataModel.getExtraInfo(), giftDataModel.getAmount() + "", gift_is};
                //Writing the all list into the file using csvwrite object
                csvWrite.writeNext(arrStr);
            }
            //Closing the file.
            csvWrite.close();
            //It will return the absolute path of the file.
            return file.getAbsolutePath();
        } catch (Exception sqlEx) {
            //For logging purpose
            Log.e("MainActivity", sqlEx.getMessage(), sqlEx);
            // Any failure returns null, which makes onPostExecute show "Export failed".
            return null;
        }
    }

    @Override
    protected void onPostExecute(final String path) {
        dialog.dialogDismiss();
        // file is assigned in doInBackground; AsyncTask makes that write visible here on the main
        // thread.
        if (path != null && !path.isEmpty() && file != null) {
            //Open the saved file
            ExportUtils.openFile(ExportUtils.getUriFromFile(file, mContext), path, mContext, 0);
            Toast.makeText(MyApplication.getAppContext(), "Export succeed", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MyApplication.getAppContext(), "Export failed", Toast.LENGTH_SHORT).show();
        }
    }
}
