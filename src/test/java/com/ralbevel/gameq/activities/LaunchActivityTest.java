/*
 * Checks LaunchActivity under Robolectric: the logo fade-in and the timed hand-off to
 * MainActivity, the network check against the shadow ConnectivityManager, and a reminder alarm two
 * days ahead at 15:00 that posts the app's notification and whose connection is unbound when the
 * splash stops. Tests that need the alarm bind the real ScheduleService first with Start's helper.
 */
package com.ralbevel.gameq.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlarmManager;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;

import com.ralbevel.gameq.R;
import com.ralbevel.gameq.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void splashFadesInLogoThenOpensMainScreenAndFinishes() {
        Application app = Start.bindRealScheduleService();
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class).create();
        // Looper time is taken at creation so the idle steps below land exactly relative to it.
        long created = SystemClock.uptimeMillis();
        View logo = splash.get().findViewById(R.id.launch_logo);
        // A delta of 0 demands exact values: 0 after create, 1 once visible.
        assertEquals(0f, logo.getAlpha(), 0f);

        splash.start().resume().visible();
        assertEquals(1f, logo.getAlpha(), 0f);
        // Idles to 1499 ms after creation, one short of the hand-off, so nothing has started; the
        // next 1 ms step reaches 1500 and the start fires.
        idleMainLooper(created + 1499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());

        idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).create().get();
        // the host starts connected
        assertTrue(activity.isNetworkAvailable());

        // A null active network stands for no connection.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(activity.isNetworkAvailable());
    }

    @Test
    public void reminderIsSetTwoDaysAheadAtThreeAndPostedWhenItsAlarmGoesOff() {
        Application app = Start.bindRealScheduleService();
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class).setup();
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar c = Calendar.getInstance();
        // Expected date is two days ahead, e.g. a run on the 10th expects the 12th; DAY_OF_YEAR
        // rolls into the next year correctly.
        c.add(Calendar.DAY_OF_YEAR, 2);
        // Comparing formatted date and hour:minute ignores seconds and millis of the trigger time.
        assertEquals(String.format("%tF 15:00", c), String.format("%tF %<tR", alarm.getTriggerAtMs()));

        assertEquals(app.getString(R.string.app_name),
                shadowOf(Start.fireAlarm(alarm)).getContentTitle());

        // Stopping the splash must unbind exactly one connection, the one used to set the alarm.
        splash.stop();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
