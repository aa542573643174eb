/*
 * Shows one of three protocol texts in a WebView, chosen by the ProtocolType passed through start.
 * onCreate maps the type to a pair of title and body string resources, formats the body with
 * PrivacyConstantsUtils.appName and companyName, and loads the result as inline HTML with the
 * title as a heading.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.reduceweight.R;

/**
 * A protocol page: the privacy policy, the FAQ or the membership purchase terms, with the app's
 * and the company's names from PrivacyConstantsUtils filled in.
 */
public class PrivacyWebActivity extends AppCompatActivity {
    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        // The enum travels as a Serializable extra, read back with getSerializableExtra in
        // onCreate.
        context.startActivity(new Intent(context, PrivacyWebActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_privacy_web);
        int title;
        int text;
        // Switching on a null enum throws NullPointerException, so the activity has to be opened
        // with a type, as start does; PRIVACY is handled by the default branch.
        switch ((PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(EXTRA_TYPE)) {
            case FAQ_PROTOCOL:
                title = R.string.base_faq_title;
                text = R.string.base_faq_text;
                break;
            case BUY_PROTOCOL:
                title = R.string.base_buy_title;
                text = R.string.base_buy_text;
                break;
            default:
                title = R.string.base_privacy_title;
                text = R.string.base_privacy_text;
                break;
        }
        String html = "<h3>" + getString(title) + "</h3>"
                + getString(text, PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
        WebView webView = findViewById(R.id.webView);
        // With no base URL the HTML is rendered on its own, as text/html in utf-8.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
