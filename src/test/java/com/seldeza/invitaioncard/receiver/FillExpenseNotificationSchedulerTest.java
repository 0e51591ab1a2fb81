/*
 * Checks that opening HomeActivity schedules a repeating RTC_WAKEUP alarm for 20:00 each day. The
 * alarm's broadcast is handed to the receiver the manifest declares, which posts a reminder
 * notification. Tapping that notification starts SplashScreen.
 */
package com.seldeza.invitaioncard.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.app.HomeActivity;
import com.seldeza.invitaioncard.app.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FillExpenseNotificationSchedulerTest {

    @Test
    public void homeSchedulesDailyReminderWhoseTapOpensTheApp() throws Exception {
        Application app = AndroidStart.startProviders();
        AndroidStart.grantPermissions(app);
        AndroidStart.launch(new Intent(app, HomeActivity.class));

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // peekNextScheduledAlarm leaves the alarm scheduled. It must wake the device and repeat
        // every INTERVAL_DAY.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Read in the local time zone, the trigger must be exactly 20:00.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        // Android hands the alarm's broadcast to the receiver the manifest declares for it.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        // The first matching manifest receiver is used, so a second match would be ignored.
        ActivityInfo receiver = app.getPackageManager().queryBroadcastReceivers(fired, 0).get(0).activityInfo;
        ((BroadcastReceiver) Class.forName(receiver.name).newInstance()).onReceive(app, fired);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Looked up by NOTIFICATION_ID. A missing notification makes the title read fail with a
        // NullPointerException.
        Notification reminder = shadowOf(notifications).getNotification(FillExpenseNotificationScheduler.NOTIFICATION_ID);
        assertEquals("Wedding Invitation Card", reminder.extras.getString(Notification.EXTRA_TITLE));

        reminder.contentIntent.send();
        // The start is recorded on the application, because a PendingIntent has no calling
        // activity.
        assertEquals(SplashScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
