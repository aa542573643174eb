/*
 * Shows the privacy layout with no behaviour of its own; it extends AppCompatActivity directly,
 * not BaseActivity.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.reduceweight.R;

public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
