package com.ralbevel.gameq.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen that LaunchActivity opens when multi_app is true.
 */
public class AppsActivity extends AppCompatActivity {
}
