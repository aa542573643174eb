/*
 * Sends feedback as a guest. The mine tab's feedback entry opens FeedBackActivity, and the test
 * types content and a contact, submits, and waits for the screen to finish. It then checks the
 * success toast and that the backend stored exactly that one content string.
 */
package com.jalvivan.libbasecoreui.ui;

import static com.galtalio.module_user.UserTestSupport.click;
import static org.junit.Assert.assertEquals;

import com.galtalio.module_user.UserTestSupport;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.freshProcess();
    }

    @After
    public void tearDown() {
        UserTestSupport.closeAll();
        server.stop();
    }

    @Test
    public void feedbackFromTheMineTabIsSentToTheBackend() {
        // A null account and password leave the user logged out, so the feedback is sent without a
        // login.
        click(UserTestSupport.mineTab(UserTestSupport.startApp(null, null)).getView(), "意见反馈");
        FeedBackActivity feedback = UserTestSupport.startNext(FeedBackActivity.class);

        UserTestSupport.type(feedback, R.id.etContent, "希望增加跳绳课程");
        UserTestSupport.type(feedback, R.id.etContact, "13900000000");
        click(feedback, "提交");
        AppTestSupport.waitFor("the answer", feedback::isFinishing);

        assertEquals("提交成功，感谢您的反馈", UserTestSupport.toast());
        // Only the content is compared; the typed contact number is not checked on the backend.
        assertEquals(Collections.singletonList("希望增加跳绳课程"), server.feedbackContents());
    }
}
