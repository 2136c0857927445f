/*
 * Wraps a Context to prepare notifications on one app channel. Construction creates that channel
 * and records a timestamp, and buildNotification returns a builder whose tap reopens HomeActivity.
 * Callers build and post the Notification themselves, for example through
 * getNotificationManager().
 */
package com.sydetor.sevenminute.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.view.home.HomeActivity;

public class NotificationHelper extends ContextWrapper {

    private final static String CHANNEL_ID = "ecom.lifesimple.sevenminute.DEVPRO";

    private NotificationManager notificationManager;
    private Intent contentIntent;
    /**
     * Taken once in initChannel, so every notification from one helper shows the same when time,
     * not the time it is built.
     */
    private long timestamp;

    public NotificationHelper(Context context) {
        super(context);
        initChannel();
    }

    /**
     * Runs on every construction. NotificationChannel and the channel-id builder need API 26 or
     * later, and re-creating an existing channel id leaves its user-visible settings as they first
     * were.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void initChannel() {
        contentIntent = new Intent(this, HomeActivity.class);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        timestamp = System.currentTimeMillis();

        NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, "Acme Channel", NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLightColor(Color.GREEN);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(channel);
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildNotification(String title, String message) {
        // Request code 0 with an equal intent makes every notification share one PendingIntent.
        // The vibration pattern is a one-second delay, then two one-second buzzes with a second
        // between them.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentText(message)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_lock)
                .setAutoCancel(true)
                .setWhen(timestamp)
                .setContentIntent(PendingIntent.getActivity(this, 0, contentIntent, 0))
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
    }

}
