/*
 * Static helpers used across screens: network checks, toast messages, date and time pickers that
 * return formatted text through AppInterface callbacks, date reformatting, random codes,
 * current-time stamps and grouped price text. The pickers open at the current date or time and
 * report null to the callback if formatting throws. checkInternet stores its result in the shared
 * internetAvailable flag as well as passing it on.
 */
package com.seldeza.invitaioncard.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utils {
    /**
     * Codes passed to showMessage to pick the toast style; any other value shows nothing.
     */
    public static int success = 100, error = 101, info = 102;
    public static String dateFormat = "dd MMM yyyy", timeFormat = "HH:mm a";

    /**
     * Holds only the latest result of checkInternet; it is not updated on its own when
     * connectivity changes.
     */
    public static boolean internetAvailable = false;
    public static int REQ_CODE_INTERNET = 135;
    public static String TableName = "TableName";
    public static String AppUpdate = "APPUPDATE";


    /**
     * Counts only an active Wi-Fi or mobile network as connected; no active network, any other
     * type such as Ethernet, or a missing ConnectivityManager gives false.
     */
    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) // connected to the internet
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                    return true;
                else
                    return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        return false;
    }

    /**
     * Answers synchronously: the callback runs before this method returns.
     */
    public static void checkInternet(Context mContext,AppInterface appInterface) {
        if (isNetworkConnected(mContext))
            internetAvailable = true;
        else
            internetAvailable = false;

        appInterface.onResponse(internetAvailable);
    }


    /**
     * Toasty uses the application context, not mContext; mContext is used only by the plain Toast
     * fallback when Toasty throws.
     */
    public static void showMessage(Context mContext, int MsgCode, String message) {
        try {
            if (MsgCode == success) {
                Toasty.success(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT, true).show();
            } else if (MsgCode == error) {
                Toasty.error(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT, true).show();
            } else if (MsgCode == info) {
                Toasty.info(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception e) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }


    public static void getTimePicker(Context mContext, AppInterface appInterface) {
        Calendar mCurrentTime = Calendar.getInstance();
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);


        // Opens at the current hour and minute in 12-hour mode, set by the final false argument.
        TimePickerDialog mTimePicker = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {

            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                try {
                    // 12-hour form with two-digit minutes. For example, 14 h 5 min gives "2:05 PM",
                    // 0 h 30 min gives "12:30 AM".
                    String timeStamp = (hourOfDay % 12 == 0 ? 12 : hourOfDay % 12) + ":" + (minute < 10 ? "0" : "") + minute + " " + (hourOfDay >= 12 ? "PM" : "AM");
                    appInterface.onResponse(timeStamp);
                } catch (Exception e) {
                    appInterface.onResponse(null);
                }

            }
        }, hour, minute, false);
        mTimePicker.show();

    }

    /**
     * Turns day/month/year text with slashes into day, abbreviated month name and four-digit year
     * in the default locale. A single-digit day or month parses as well, which getDatePicker
     * relies on. Text that does not parse gives an empty string.
     */
    public static String strDateFormat(String strDate) {
        try {
            Date formatDate = new SimpleDateFormat("dd/MM/yyyy").parse(strDate);
            strDate = new SimpleDateFormat("dd MMM yyyy").format(formatDate);
        } catch (Exception e) {
            strDate = "";
        }
        return strDate;
    }

    /**
     * Opens at today's date and passes the reformatted date to the callback, or an empty string if
     * reformatting fails.
     */
    public static void getDatePicker(Context mContext, AppInterface appInterface) {
        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                String date = "";
                try {
                    // the picker's month is zero-based
                    date = strDateFormat(selectedday + "/" + (selectedmonth + 1) + "/" + selectedyear);
                    appInterface.onResponse(date);

                } catch (Exception e) {
                    e.printStackTrace();
                    appInterface.onResponse(null);
                }
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    /**
     * Returns a value from 0 to 99998 because nextInt's bound is exclusive, so it can have fewer
     * than five digits, such as 42; 1113 is returned only if creating or using Random throws.
     */
    public static int getRandomCode() {
        int pin = 1113;

        try {
            Random random = new Random();
            pin = random.nextInt(99999);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pin;
    }

    /**
     * get current date time in the given format, or a default one if it is empty
     */
    public static String getCurrentDateTime(String dateFormate) {
        // A null argument throws NullPointerException at the trim; an empty or blank one selects
        // the default pattern.
        String currentDateTimeString = null;
        // date format
        if (dateFormate.trim().isEmpty())
            dateFormate = "dd-MM-yyyy HH:mm";
        // Names produced by patterns such as MMM follow the device locale.
        SimpleDateFormat formatDate = new SimpleDateFormat(dateFormate, Locale.getDefault());
        // get current date time with time
        Date currentDate = new Date();
        // format a date
        currentDateTimeString = formatDate.format(currentDate);

        return currentDateTimeString;
    }

    public static String formatCurrency(double price) {
        String indianFormatPrice = String.valueOf(price);
        try {
            // Values up to 9990 use String.valueOf, e.g. 500.0 gives "500.0". Larger values go
            // through the grouping pattern, which rounds away the fraction: 12500 gives "12,500",
            // and 125000 "1,25,000" where the platform groups by two after the first three
            // digits, else "125,000".
            if (price > 9990) {
                DecimalFormat t_decimal = new DecimalFormat("##,##,###");
                indianFormatPrice = t_decimal.format(price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return indianFormatPrice;
    }


}
