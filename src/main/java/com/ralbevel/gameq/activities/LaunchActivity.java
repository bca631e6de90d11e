package com.ralbevel.gameq.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralbevel.gameq.App;
import com.ralbevel.gameq.R;
import com.ralbevel.gameq.notifications.ScheduleClient;

import java.util.Calendar;

/**
 * Splash screen that fades in the logo, binds the notification scheduler, then opens the next
 * screen after SPLASH_SCREEN_DELAY and closes itself.
 */
public class LaunchActivity extends AppCompatActivity {

    private long SPLASH_SCREEN_DELAY = 1500;
    private ScheduleClient scheduleClient;
    private SharedPreferences mPrefs;
    private LinearLayout logo;

    private InterstitialAd mInterstitialAd;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        mPrefs = getSharedPreferences(App.PREFS_NAME, Context.MODE_PRIVATE);

        logo = (LinearLayout) findViewById(R.id.launch_logo);

        // Start transparent so the logo only appears through the fade. A 500 ms delay plus 500 ms
        // duration shows it fully at 1000 ms, before the 1500 ms handoff.
        logo.setAlpha(0f);
        logo.setVisibility(View.VISIBLE);
        logo.animate()
                .setDuration(500)
                .alpha(1f)
                .setStartDelay(500)
                .start();

        //scheduling alarms
        scheduleClient = new ScheduleClient(this);
        scheduleClient.doBindService();

        // Start the next activity after SPLASH_SCREEN_DELAY milliseconds
        // and close this splash screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startNextActivity();
                // Finishing removes the splash from the back stack, so Back does not return to it.
                finish();
            }
        }, SPLASH_SCREEN_DELAY);

    }

    private void startNextActivity() {

        // The multi_app resource picks the app list screen over the main screen.
        if (getResources().getBoolean(R.bool.multi_app)) {

            startActivity(new Intent(this, AppsActivity.class));

        } else {

            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * Called on every resume, so each visit passes a fresh time. Opened on day 10 at 09:30, it
     * yields day 12 at 15:00, and seconds keep their current value.
     */
    private void updateNotificationTime() {
        //calculate when notification should be displayed
        //in 2 days at 15:00
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 2);
        c.set(Calendar.HOUR_OF_DAY, 15);
        c.set(Calendar.MINUTE, 0);

        scheduleClient.setAlarmForNotification(c);
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateNotificationTime();
    }

    @Override
    protected void onStop() {
        // When our activity is stopped ensure we also stop the connection to the service
        // this stops us leaking our activity into the system *bad*
        if (scheduleClient != null) {
            scheduleClient.doUnbindService();
        }

        super.onStop();
    }
}
