/*
 * Base for the app's activities. onCreate registers the activity with MyApplication's list and
 * with EventBus, then applies the status bar setup and listens for global layout changes;
 * onDestroy undoes each step. It also offers toasts, a loading dialog, and a consent dialog whose
 * answer is kept in SharedPreferences. Touch dispatch filters out rapid repeated taps and hides
 * the keyboard when the user touches outside the focused view.
 */
package com.jalvivan.reduceweight.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.barlibrary.ImmersionBar;
import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.constant.ConstSp;
import com.jalvivan.reduceweight.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.reduceweight.ui.activity.WebUrlActivity;
import com.jalvivan.reduceweight.utils.CommUtils;
import com.jalvivan.reduceweight.utils.KeyBoradHelper;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends SupportActivity implements LifecycleOwner,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The same object as this, set in onCreate; used as the Context for toasts and dialogs and as
     * the entry in the application's list.
     */
    private BaseActivity mContext;

    /**
     * 沉浸式
     */
    private ImmersionBar mImmersionBar;

    /**
     * 弹框
     */
    public AlertDialog alertDialog;

    /**
     * Looked up in onCreate; addActivity and removeActivity use it.
     */
    private MyApplication application;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (application == null) {
            // 得到Application对象
            application = MyApplication.getApp();
        }
        mContext = this;
        // Must come after mContext and application are assigned, because addActivity uses both.
        addActivity();
        // EventBus rejects a class that has no @Subscribe method; onMessageEvent supplies one, so
        // subclasses can register without declaring their own.
        EventBus.getDefault().register(this);
        statusBarConfig().init();  //初始化状态栏
    }

    /**
     * Subclasses may override this to change the bar; onCreate applies the result by calling init
     * on it. It also registers this activity as the window's layout listener.
     */
    protected ImmersionBar statusBarConfig() {
        mImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(statusBarDarkFont())
            .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        return mImmersionBar;
    }

    public void addActivity() {
        application.addActivity_(mContext);// 调用myApplication的添加Activity方法
    }

    /**
     * Called from onDestroy; the application drops this activity from its list and calls finish on
     * it.
     */
    public void removeActivity() {
        application.removeActivity_(mContext);// 调用myApplication的移除Activity方法
    }

    public void removeALLActivity() {
        application.removeALLActivity_();// 调用myApplication的关闭所有Activity方法
    }

    public void show_Toast(String string) {

        Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * 判断字符串是否为Null或空字符
     */
    public boolean isEmpty(String str) {
        // Treats null, "" and the literal text "null" as empty; " " is not empty.
        if (TextUtils.isEmpty(str) || str.equals("null")) {
            return true;
        }

        return false;
    }

    /**
     * Subclasses return false to get light status bar text.
     */
    public boolean statusBarDarkFont() {
        return true;
    }

    // 加载自定义progress
    public void dialogShow_Progress() {
        // Each call creates a new dialog and overwrites alertDialog, so dialogDismiss only closes
        // the most recent one.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common, null);
        alertDialog = new AlertDialog.Builder(mContext, R.style.loading_dialog_style).setView(view).create();
        alertDialog.show();
    }

    // 加载自定义protocl
    public void dialogShow_Protocol() {
        showPrivacyDialog();
    }

    // 协议对话框
    public void showPrivacyDialog() {
        // The preferences file and the key inside it share the name ConstSp.isAgree; once the key
        // is true, the dialog is never built again.
        SharedPreferences pref = getSharedPreferences(ConstSp.isAgree, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        boolean isAgree = pref.getBoolean(ConstSp.isAgree, false);

        if (!isAgree) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setCancelable(false);//屏幕其他地方不能点击
            View content = getLayoutInflater().inflate(R.layout.dialog_agree, null);
            builder.setView(content);
            builder.setCancelable(false);
            Button cancel = content.findViewById(R.id.bt_cancle);
            Button sure = content.findViewById(R.id.bt_sure);
            TextView message = content.findViewById(R.id.tv_message);
            TextView tvWelcome = content.findViewById(R.id.tv_welcome);
            String intro = "感谢您信任并使用" + getString(R.string.app_name) + "的产品和服务。在您使用" + getString(R.string.app_name) + "App前，请认真阅读并了解我们的";
            String text = intro + "《用户协议》和《隐私协议》";
            // With L = intro.length(), the two spans cover [L, L+5) and [L+7, L+12) of text: each
            // title from its opening bracket. Each title in brackets is 6 characters and "和" is 1.
            int userStart = intro.length();
            int userEnd = userStart + 6 - 1;
            int privacyStart = userEnd + 2;
            int privacyEnd = privacyStart + 6 - 1;
            SpannableStringBuilder messageText = new SpannableStringBuilder();
            messageText.append(text);

            //设置点击事件
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(mContext, WebUrlActivity.class);
                    intent.putExtra("url", "file:///android_asset/UserProtocol.html");
                    intent.putExtra("title", "用户使用协议");
                    startActivity(intent);
                }
            };

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {

                    Intent intent = new Intent(mContext, WebPrivacyPolicyActivity.class);
                    intent.putExtra("url", "file:///android_asset/PrivacyProtocol2.html");
                    intent.putExtra("title", "用户隐私协议");
                    startActivity(intent);
                }
            };

            //设置span，在哪个位置使用
            messageText.setSpan(clickableSpan1, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageText.setSpan(clickableSpan2, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //开启超链接的功能
            message.setMovementMethod(LinkMovementMethod.getInstance());

            //设置文本内容
            message.setText(messageText);

            tvWelcome.setText("欢迎使用" + getString(R.string.app_name));
            // show returns the created dialog, and the button listeners below need it, so they are
            // attached after this call.
            Dialog dialog = builder.show();



            // Declining leaves the flag false and closes this activity, so the dialog appears
            // again the next time it is requested.
            cancel.setOnClickListener(view -> {
                show_Toast("拜拜啦~");
                dialog.dismiss();
                finish();
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // commit writes the flag synchronously before the dialog closes, so a later
                    // call finds it set to true.
                    editor.putBoolean(ConstSp.isAgree, true);
                    editor.commit();
                    dialog.dismiss();

                }
            });
        }
    }

    // dialog dismiss
    public void dialogDismiss() {
        // Does nothing when no loading dialog has been created.
        if (alertDialog != null) {

            alertDialog.dismiss();
        }
    }

    /**
     * Runs after each layout pass of the window because statusBarConfig registers it; it is empty
     * here so subclasses can override it.
     */
    @Override
    public void onGlobalLayout() {

    }

    @Override
    protected void onDestroy() {
        // These steps mirror onCreate: the activity leaves the application's list, unregisters
        // from EventBus, and releases ImmersionBar if it was created.
        super.onDestroy();
        removeActivity();
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * EventBus接收事件后进行调用的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {

    }

    /**
     * On ACTION_DOWN, a tap that CommUtils reports as a repeated click is consumed by returning
     * true, so the gesture never reaches the views. Otherwise the focused view's keyboard is
     * hidden when KeyBoradHelper decides the touch calls for it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //避免多次点击事件生效
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //当连续或双击时过滤
            if (CommUtils.checkDoubleClick()) {
                return true;
            }
            View v = getCurrentFocus();
            if (KeyBoradHelper.isShouldHideKeyboard(v, ev)) {
                KeyBoradHelper.hideKeyboard(mContext, v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
