/*
 * Sets a daily alarm at 20:00 local time that broadcasts back to this same receiver. onReceive
 * then posts a reminder notification that opens SplashScreen when tapped. schedule has to be
 * called first, from elsewhere in the app. onReceive creates the notification channel itself on
 * Android 8 and later, so no other setup is needed before the first alarm.
 */
package com.seldeza.invitaioncard.receiver;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.splash.SplashScreen;

import java.util.Calendar;

/**
 * Schedules the daily reminder to fill in the gift register, and, as the alarm's receiver, posts
 * it; tapping the notification opens the app.
 */
public class FillExpenseNotificationScheduler extends BroadcastReceiver {
    public static final String CHANNEL_ID = "gift_register_reminder";
    public static final int NOTIFICATION_ID = 300;

    public void schedule(Context context) {
        Calendar calendar = Calendar.getInstance();
        // Today at 20:00:00; milliseconds keep whatever value getInstance gave.
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // If 20:00 has passed, start tomorrow: called at 21:30 the first alarm is 20:00 the next
        // day, while called at 19:00 it is today.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Request code 0 and an explicit intent to this class make a repeat call match the same
        // PendingIntent, so AlarmManager replaces the earlier alarm rather than adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, FillExpenseNotificationScheduler.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact repeating lets the system shift delivery to batch alarms, so the reminder may
        // come somewhat after 20:00; RTC_WAKEUP wakes the device for it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8; creating one with an existing id adds no duplicate,
            // so doing it on each alarm keeps a single channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent openApp = PendingIntent.getActivity(context, 0,
                new Intent(context, SplashScreen.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed NOTIFICATION_ID makes a new reminder replace an unread earlier one instead of
        // stacking, and setAutoCancel removes it once tapped.
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Fill in today's gifts in your gift register")
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}
