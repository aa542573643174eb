/*
 * Shows a screen telling the user they are not logged in. The title bar's left icon closes it.
 * Tapping the message text opens LoginActivity and then finishes this screen, so pressing back
 * from login does not return here.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseActivity;
import com.jalvivan.reduceweight.utils.TitleBarUtils;

public class NotLoginActivity extends BaseActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_login);

        ImageView img_w = findViewById(R.id.img_w);
        TextView tv_context = findViewById(R.id.tv_context);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_black_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The message is set in code and also acts as the login button.
        tv_context.setText("未登录请先登录");
        tv_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NotLoginActivity.this, LoginActivity.class);
                NotLoginActivity.this.startActivity(intent);
                // Finishing after starting LoginActivity removes this screen from the back stack.
                finish();
            }
        });
    }

}
