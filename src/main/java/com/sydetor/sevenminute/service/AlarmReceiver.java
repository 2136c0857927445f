/*
 * Each alarm delivery builds a fresh NotificationHelper and posts a single notification made from
 * the reminder title and message strings.
 */
package com.sydetor.sevenminute.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.NotificationHelper;

/**
 * Receives the daily reminder alarm that SettingFragment schedules and posts the reminder
 * notification.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * A fixed id means a new reminder replaces one still showing instead of stacking beside it.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHelper helper = new NotificationHelper(context);
        helper.getNotificationManager().notify(NOTIFICATION_ID,
                helper.buildNotification(context.getString(R.string.reminder_title),
                        context.getString(R.string.reminder_message)).build());
    }
}
