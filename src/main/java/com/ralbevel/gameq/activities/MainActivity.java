package com.ralbevel.gameq.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen that LaunchActivity opens in a single-game build.
 */
public class MainActivity extends AppCompatActivity {
}
