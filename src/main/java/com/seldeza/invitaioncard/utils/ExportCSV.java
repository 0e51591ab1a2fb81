package com.seldeza.invitaioncard.utils;

import android.content.Context;

import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModel;

import java.util.List;

/**
 * Hands the gift list to ExportDatabaseCSVTask, which writes and opens the CSV file, and tells the
 * caller once the file is written.
 */
public class ExportCSV {

    public void exportCsvGift(Context context, List<GiftDataModel> alList, final AppInterface appInterface) {
        new ExportDatabaseCSVTask(context, alList) {
            @Override
            protected void onPostExecute(String path) {
                super.onPostExecute(path);
                if (path != null) {
                    appInterface.onResponse(path);
                }
            }
        }.execute();
    }
}
