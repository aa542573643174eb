/*
 * Shows a web page inside a JavaScript-enabled WebView, taking its address and heading from the
 * intent extras "url" and "title". After each page finishes loading, a WebViewClient calls the
 * page's getFromAndroid function with the company and app names. The page can call back through an
 * object exposed to scripts as "android". Links clicked in the page open in the same WebView. The
 * presenter callbacks required by WebUrlContract.View have empty bodies, so no network result
 * changes this screen.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.response.AccountInformationResponse;
import com.jalvivan.reduceweight.response.LoginResponse;
import com.jalvivan.reduceweight.ui.activity.contract.WebUrlContract;
import com.jalvivan.reduceweight.ui.activity.presenter.WebUrlPresenter;
import com.jalvivan.reduceweight.utils.TitleBarUtils;

public class WebProtocolActivity extends BaseMvpActivity<WebUrlPresenter> implements WebUrlContract.View {


    @BindView(R.id.bt_agree)
    Button btAgree;

    private boolean isScJr;
    private Context mContext;
    private WebView urlWebView;
    /**
     * url is the page loaded in initView, title fills tv_title, and mIsAtention receives what the
     * page passes to JsInteration.back.
     */
    private String url, resId, mIsAtention,title;
    private int isEnshrine = 2;
    private TitleBarUtils titleBarUtils;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_protocol;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        // Both extras are read before initView runs, because initView loads url straight away.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        initView();
    }



    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        this.onBackPressed();
    }

    public void initView() {
        urlWebView = findViewById(R.id.webView);
        WebSettings webSettings = urlWebView.getSettings();
        // 启用javascript
        webSettings.setJavaScriptEnabled(true);

        // The client is installed before loadUrl, so the first page already gets the
        // onPageFinished hook.
        urlWebView.setWebViewClient(new WebViewClient() {
                                        /* UI加载完成之后调用*/
                                        @Override
                                        public void onPageFinished(WebView view, String url) {
                                            super.onPageFinished(view, url);
                                            //调用js方法，传递参数
                                            String js = "javascript:getFromAndroid(\""+getString(R.string.company_name)+","+getString(R.string.app_name)+"\")";
                                            view.loadUrl(js);
                                            Log.e("cartoon", "这是啥参数啊：" + js);
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            // Returning false lets the WebView load the requested
                                            // address itself instead of handing it to another app.
                                            return false;
                                        }
                                    }
        );


        // 添加JS回调接口
        urlWebView.addJavascriptInterface(new JsInteration(), "android");
        // The interface is registered before loading, so scripts on the first page can already
        // call android.back.
        urlWebView.loadUrl(url);

    }

    /**
     * Its methods are exposed to page scripts under the name "android"; WebView runs such methods
     * on a background thread, not the UI thread.
     */
    public class JsInteration {
        @JavascriptInterface
        public void back(String msg) {
            // Only the part before the first '#' is kept; "1#x" stores "1", and a message with no
            // '#' is stored whole.
            String[] atteations = msg.split("#");
            mIsAtention = atteations[0];
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {

    }

    @Override
    public void httpError(String value) {

    }

    @Override
    public void httpCallback(AccountInformationResponse infoResponse) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-icon click through
        // WebProtocolActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {

    }
}
