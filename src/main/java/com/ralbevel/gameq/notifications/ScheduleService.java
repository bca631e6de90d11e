/*
 * Handles both ends of the reminder. Bound through ServiceBinder, setAlarm schedules an RTC alarm
 * whose PendingIntent starts this same service. When that alarm starts it, onStartCommand posts a
 * notification that opens LaunchActivity, then stops itself.
 */
package com.ralbevel.gameq.notifications;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.ralbevel.gameq.R;
import com.ralbevel.gameq.activities.LaunchActivity;

import java.util.Calendar;

/**
 * Sets the reminder alarm for its bound client; the alarm starts it to post the reminder.
 */
public class ScheduleService extends Service {

    public class ServiceBinder extends Binder {
        /**
         * Package-private, so only code in this package, such as ScheduleClient, can reach the
         * instance through the binder.
         */
        ScheduleService getService() {
            return ScheduleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder on each bind, but every one returns this same service instance.
        return new ServiceBinder();
    }

    /**
     * The same PendingIntent each time, so a new time replaces the earlier alarm.
     */
    public void setAlarm(Calendar c) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC counts wall-clock millis and does not wake a sleeping device; the alarm is delivered
        // when it next wakes.
        alarmManager.set(AlarmManager.RTC, c.getTimeInMillis(), PendingIntent.getService(this, 0,
                new Intent(this, ScheduleService.class), PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 1 means a later reminder replaces one still showing instead of adding a
        // second.
        manager.notify(1, new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_text))
                .setContentIntent(PendingIntent.getActivity(this, 0,
                        new Intent(this, LaunchActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());
        // stopSelf(startId) stops only if no newer start has arrived; START_NOT_STICKY keeps the
        // system from recreating the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
