/*
 * Takes feedback text and an optional contact, refuses blank text, and posts both as a map through
 * the user repository. On success a toast is shown and the activity finishes; on failure
 * ProgressObserver's default handler shows its error toast and the screen stays open with the
 * input kept for another try.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.reduceweight.R;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's feedback, with a contact if given, to the backend.
 */
public class FeedBackActivity extends AppCompatActivity {
    private EditText etContent;
    private EditText etContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_feed_back);
        etContent = findViewById(R.id.etContent);
        etContact = findViewById(R.id.etContact);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> onSubmit());
    }

    private void onSubmit() {
        // Trimmed so that input of only spaces counts as empty and is refused before any request
        // is made.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // Sent even when left empty, as an empty string.
        map.put("contact", etContact.getText().toString().trim());
        // _onError is not overridden, so a failure only shows the toast from ProgressObserver and
        // does not close the screen.
        RepositoryManager.getInstance().getUserRepository().feedback(this, map).subscribe(new ProgressObserver<Object>(this, false) {
            @Override
            public void _onNext(Object result) {
                ToastUtils.showShort("提交成功，感谢您的反馈");
                finish();
            }
        });
    }
}
