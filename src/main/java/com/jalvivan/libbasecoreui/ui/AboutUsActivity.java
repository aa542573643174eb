/*
 * Fills the about screen's three text views from AppConfigInfo's static fields when the activity
 * is created.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.reduceweight.R;

/**
 * About the app: its name, version and company.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are read only here, so the Application must have set them before this screen
        // opens; a null version still shows the prefix, followed by "null".
        setContentView(R.layout.base_activity_about_us);
        ((TextView) findViewById(R.id.tvAppName)).setText(AppConfigInfo.APP_NAME);
        ((TextView) findViewById(R.id.tvVersion)).setText("版本 " + AppConfigInfo.VERSION_NAME);
        ((TextView) findViewById(R.id.tvCompany)).setText(AppConfigInfo.APP_COMPANY);
    }
}
