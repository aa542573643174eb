/*
 * Lets the user send feedback. The submit button checks the text, wraps text and contact into a
 * FeedBackBean and hands it to HelpFeedbackPresenter, whose answer arrives in httpCallback or
 * httpError. A stored answer thanks the user and closes the screen; a refused one shows the
 * server's message and keeps the input.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.FeedBackBean;
import com.jalvivan.reduceweight.ui.activity.contract.HelpFeedbackContract;
import com.jalvivan.reduceweight.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.reduceweight.utils.TitleBarUtils;
import com.jalvivan.reduceweight.utils.ToastUtils;

/**
 * 帮助反馈: sends the text and an optional contact to feedback/ and closes once it is stored.
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText("帮助反馈");
        titleBar.setLeftImageListener(v -> finish());
        EditText content = findViewById(R.id.et_content);
        EditText contact = findViewById(R.id.et_contact);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Blank or space-only text stops here with a toast. The contact is optional and may be
            // sent as an empty string.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastUtils.shortShowStr(this, "请输入反馈内容");
                return;
            }
            FeedBackBean bean = new FeedBackBean();
            // The text goes out untrimmed, spaces included; the trimming above was only for the
            // check.
            bean.setParam(new FeedBackBean.FeedBackInfo(content.getText().toString(), contact.getText().toString()));
            mPresenter.feedBack(bean);
        });
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            ToastUtils.shortShowStr(this, "感谢您的反馈");
            finish();
        } else {
            ToastUtils.shortShowStr(this, baseResponse.getMsg());
        }
    }

    @Override
    public void httpError(String err) {
        // err carries the exception text from the presenter but is not shown; a generic string
        // resource is shown instead.
        ToastUtils.shortShowStr(this, getString(R.string.erro));
    }
}
