/*
 * Displays a web page inside the app. initViewAndData sets the title from the "title" extra, shows
 * the agree button and loads the "url" extra into the WebView. onViewClicked and the back arrow
 * both finish the screen without setting a result. The LoginContract callbacks are empty, and no
 * request is sent.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.ui.activity.contract.LoginContract;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPresenter;
import com.jalvivan.reduceweight.utils.TitleBarUtils;

/**
 * Shows the page of the "url" extra under the "title" extra (the user agreement of the consent
 * dialog, the recipes). bt_agree and the back arrow return to the screen that opened it.
 */
public class WebUrlActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    Button btAgree;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText(getIntent().getStringExtra("title"));
        titleBar.setLeftImageListener(v -> finish());
        // The agree button is shown on every page this screen opens, not only for the agreement.
        btAgree.setVisibility(View.VISIBLE);
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links tapped in the page load in this WebView instead of being
        // handed to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
    }

    @Override
    public void httpError(String err) {
    }
}
