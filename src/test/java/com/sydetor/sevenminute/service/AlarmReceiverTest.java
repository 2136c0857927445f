/*
 * Drives the reminder end to end. It sets a time through SettingActivity, fires the alarm recorded
 * by Robolectric's AlarmManager shadow, and checks the notification that results. The test passes
 * only if the scheduled alarm really reaches AlarmReceiver.
 */
package com.sydetor.sevenminute.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.home.HomeActivity;
import com.sydetor.sevenminute.view.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void reminderAlarmPostsTheNotification() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        // Passes no picker view and 7, 5, 0 as the time arguments, so an alarm gets scheduled.
        settings.onTimeSet(null, 7, 5, 0);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        // Sends the pending intent of the alarm that was scheduled; AlarmReceiver only runs if
        // that intent targets it.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // The broadcast is delivered on the main looper, so it must be idled before the
        // notification exists.
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification: a second one here would mean the reminder was posted more than
        // once.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification must use the first channel registered with the manager.
        assertEquals(manager.getNotificationChannels().get(0).getId(), notification.getChannelId());
        assertEquals(settings.getString(R.string.reminder_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(settings.getString(R.string.reminder_message),
                notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the reminder must open HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
