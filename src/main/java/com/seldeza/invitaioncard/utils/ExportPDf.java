/*
 * Builds an HTML page that lists gift register entries and prints it as an A4 document through
 * Android's print framework. getGiftRegisterWebData turns the list into table rows while summing
 * amounts and counting gifts. generateFileUrl then wraps those rows in a styled page with the
 * title, date and totals. printPDF loads the HTML into a WebView and passes the WebView's print
 * adapter to PrintManager. Both public methods set the tableName field, and generateFileUrl reads
 * it for the page heading.
 */
package com.seldeza.invitaioncard.utils;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModel;

import java.util.List;

public class ExportPDf {
    String tableName;

    public String getGiftRegisterWebData(List<GiftDataModel> sheetModelList, String tableName) {
        this.tableName = tableName;
        String tableHead = " <tr>\n" +
                "    <th>Sr.No</th>\n" +
                "    <th>Person Name</th>\n" +
                "    <th>Address</th>\n" +
                "     <th>Extra Info</th>\n" +
                "    <th>Amount</th>\n" +
                "    <th>Is Gift</th>\n" +
                "  </tr>";
        // Rows are joined by string concatenation. For an empty list the table has only its header
        // row, the date stays empty and both totals are 0.
        String tableRows = "";
        double totalAmt = 0;
        int gifts = 0;
        String date = "";
        for (int i = 0; i < sheetModelList.size(); i++) {
            GiftDataModel dataModel = sheetModelList.get(i);
            // The date heading comes from the first entry only.
            if (i == 0) {
                date = dataModel.getDateTime();
            }
            totalAmt = totalAmt + dataModel.getAmount();
            // The gift count reads getIsGift, while the row's Yes/- cell below reads isGift.
            if (dataModel.getIsGift()) {
                gifts = gifts + 1;
            }
            // Free-text fields are HTML-escaped, so a < or & in a name or address shows as text
            // instead of breaking the table. For example, two entries with amounts 100 and 250
            // give rows numbered 1 and 2 and a totalAmt of 350.
            tableRows = tableRows + "<tr>\n" +
                    "<td >" + (i + 1) + "</td >" +
                    "<td >" + TextUtils.htmlEncode(dataModel.getPersonName()) + "</td >" +
                    "<td >" + TextUtils.htmlEncode(dataModel.getAddress()) + "</td >" +
                    "<td >" + TextUtils.htmlEncode(dataModel.getExtraInfo()) + "</td >" +
                    "<td >" + Utils.formatCurrency(dataModel.getAmount()) + "</td >" +
                    "<td >" + (dataModel.isGift() ? "Yes" : "-") + "</td >\n" +
                    "</tr>";
        }
        // The data rows follow the heading row, and generateFileUrl places them all inside the
        // table element.
        tableHead = tableHead + tableRows;
        return generateFileUrl(tableHead, totalAmt, gifts, date);
    }

    private String generateFileUrl(String tableHead, double totalAmount, int gifts, String date) {

        // The total goes through Utils.formatCurrency, as the row amounts do.
        String htmlPiece = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "div.a {\n" +
                "  text-align: center;\n" +
                "}\n" +
                "\n" +
                "div.b {\n" +
                "  text-align: left;\n" +
                "}\n" +
                "\n" +
                "div.c {\n" +
                "  text-align: right;\n" +
                "} \n" +
                "\n" +
                "div.d {\n" +
                "  text-align: justify;\n" +
                "} table {\n" +
                "  font-family: arial, sans-serif;\n" +
                "  border-collapse: collapse;\n" +
                "  width: 100%;\n" +
                "}\n" +
                "\n" +
                "td, th {\n" +
                "  border: 1px solid #dddddd;\n" +
                "  text-align: left;\n" +
                "  padding: 8px;\n" +
                "}\n" +
                "\n" +
                "tr:nth-child(even) {\n" +
                "  background-color: #dddddd;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "<h2>" + tableName + "</h2>\n" +
                "\n" +
                "\n<h3>Date : " + date + "</h3>\n" +
                "<table>\n" +
                tableHead +
                "</table>\n" +
                "\n" +
                "\n<div class=\"a\"><h1>Total Amount: " + Utils.formatCurrency(totalAmount) + "</h1>\n" +
                "<h1>Total Gift : " + gifts + "</h1>\n" +
                "<h3>Powered by : Brilliant Wedding App.</h3>\n" +
                "</body>\n" +
                "</html>\n";
        return htmlPiece;
    }

    public void printPDF(Context mContext, String webDataString, String tableName) {
        this.tableName = tableName;
        WebView mWebView = new WebView(mContext);
        // Loads the HTML string with a null base URL, so the page has no base for relative links.
        mWebView.loadDataWithBaseURL(null, webDataString, "text/html", "UTF-8", null);

        PrintManager printManager = (PrintManager) mContext.getSystemService(Context.PRINT_SERVICE);

        // For example, a tableName of Wedding gives the job name Wedding_GiftRegister, which is
        // used for both the adapter and the print job.
        String jobName = tableName + "_GiftRegister";

        PrintDocumentAdapter printAdapter = mWebView.createPrintDocumentAdapter(jobName);

        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);

        // Opens the system print flow with A4 paper preselected; the other attributes are left to
        // the user or the printer.
        PrintJob printJob = printManager.print(jobName, printAdapter, builder.build());

        // The status is checked only once, right after print returns. If the job is neither
        // completed nor failed at that moment, no toast is shown.
        if (printJob.isCompleted()) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.print_complete), Toast.LENGTH_LONG).show();
        } else if (printJob.isFailed()) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.defaulterror), Toast.LENGTH_LONG).show();
        }
    }
}
