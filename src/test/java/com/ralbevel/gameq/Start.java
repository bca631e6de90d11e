/*
 * Runs the app under Robolectric, doing only what the device would, and prints what a user sees:
 * the splash logo's alpha, the screen opened after 1.5 seconds, whether the splash finished, the
 * reminder time and the notification text. Its two static helpers are shared with
 * LaunchActivityTest, which must call bindRealScheduleService before building LaunchActivity so
 * the alarm gets set.
 */
package com.ralbevel.gameq;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;

import com.ralbevel.gameq.activities.LaunchActivity;
import com.ralbevel.gameq.notifications.ScheduleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: runs the app, doing only the device's part, and prints what a user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    // device steps, shared with the tests
    public static Application bindRealScheduleService() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes bindService for ScheduleService deliver a real service's binder; without it
        // ScheduleClient would never hold a ScheduleService and no alarm would be scheduled.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app,
                ScheduleService.class), Robolectric.setupService(ScheduleService.class).onBind(null));
        return app;
    }

    public static Notification fireAlarm(ScheduledAlarm alarm) {
        // Plays the alarm going off: the intent saved in the alarm's PendingIntent starts a fresh
        // service, whose onStartCommand posts the notification.
        Robolectric.buildService(ScheduleService.class, shadowOf(alarm.operation).getSavedIntent())
                .create().startCommand(0, 1);
        // get(0) takes the first notification posted, so it assumes none was posted earlier in the
        // test.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(
                NotificationManager.class)).getAllNotifications().get(0);
    }

    @Test
    public void start() {
        Application app = bindRealScheduleService();
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        System.out.println("Logo alpha: " + splash.findViewById(R.id.launch_logo).getAlpha());
        // 1500 ms is the delay after which LaunchActivityTest expects the next screen to start.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        System.out.println("Next screen: " + shadowOf(app).getNextStartedActivity().getComponent()
                + "\nSplash finished: " + splash.isFinishing());
        // The alarm was scheduled during setup(), through the bound service.
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Notification notification = fireAlarm(alarm);
        // %tF %<tR prints the trigger millis as date and hour:minute, %< reusing the same
        // argument.
        System.out.printf("Reminder set for: %tF %<tR%nNotification: %s: %s%n", alarm.getTriggerAtMs(),
                shadowOf(notification).getContentTitle(), shadowOf(notification).getContentText());
    }
}
