/*
 * Walks the sign-in tab of MainActivity against the local backend: a sign-in written in
 * AddSignContentActivity, the list that shows it, the selected sign button that refuses a second
 * sign-in the same day, an empty load-more, and a reload of page 1 after another sign-in sent
 * straight through ApiService. Leaving for the ll_main_protect tab and coming back is how the tab
 * is made to load again, and the list and button found once are the ones checked after each
 * switch. The backend is stopped in finally.
 */
package com.jalvivan.reduceweight.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.bean.SignBean;
import com.jalvivan.reduceweight.constant.SPConst;
import com.jalvivan.reduceweight.http.RetrofitUtils;
import com.jalvivan.reduceweight.service.ApiService;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.ui.activity.AddSignContentActivity;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tank.libdatarepository.manager.RepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.BackendServer;

/**
 * The sign-in tab: signing in today through AddSignContentActivity, the list of the replacement's
 * sign-ins, a second sign-in on the same day, loading past the last page and coming back to page 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class SignInFragmentTest {

    @Test
    public void signsInTodayAndListsTheSignIns() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            OlderApp.agreeOnEarlierStart();
            MainActivity main = OlderApp.startMain();
            OlderApp.click(main.findViewById(R.id.ll_main_postion));
            SignInFragment tab = OlderApp.fragment(main, SignInFragment.class);
            RecyclerView list = tab.getView().findViewById(R.id.rv);
            ImageView sign = tab.getView().findViewById(R.id.iv_sign);
            // Before any sign-in today the button is not selected.
            assertFalse(sign.isSelected());

            OlderApp.click(sign);
            // The tap started AddSignContentActivity; it is built from that Intent, given text and
            // submitted.
            AddSignContentActivity write = Robolectric.buildActivity(AddSignContentActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ((EditText) write.findViewById(R.id.et_content)).setText("跑步五公里");
            OlderApp.click(write.findViewById(R.id.tv_submit));
            AppTestSupport.waitFor("the sign-in", write::isFinishing);
            // The stored value is the day of the month, for example 17 on the 17th, so it is
            // compared with today's day.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            assertEquals(today, new MySharedPreferences(main, SPConst.Sign).getValue(SPConst.Sign, 0));

            // Switching away and back makes the tab reload its list and the sign button's state.
            OlderApp.click(main.findViewById(R.id.ll_main_protect));
            OlderApp.click(main.findViewById(R.id.ll_main_postion));
            AppTestSupport.waitFor("the list", () -> list.getChildCount() == 1);
            assertEquals("跑步五公里", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
            assertTrue(sign.isSelected());
            OlderApp.click(sign);
            // With today already stored, a second tap only shows the done toast.
            assertEquals("已完成签到！", ShadowToast.getTextOfLatestToast());

            SmartRefreshLayout refresh = tab.getView().findViewById(R.id.smartRefresh);
            refresh.autoLoadMore();
            // The next page is empty, so the list keeps its one row.
            AppTestSupport.waitFor("the empty page", () -> !refresh.isLoading());
            assertEquals(1, list.getChildCount());

            // A sign-in with a picture made elsewhere; coming back shows page 1 again, picture included.
            SignBean withPicture = new SignBean();
            // SignInfo takes the content and a picture URL on the backend; blockingFirst waits for
            // the request so the backend holds it before the tab reloads.
            withPicture.setParam(new SignBean.SignInfo("游泳", System.getProperty(RepositoryManager.BASE_URL_PROPERTY) + "files/cover.png"));
            RetrofitUtils.getInstance().create(ApiService.class).signIn(withPicture).blockingFirst();
            OlderApp.click(main.findViewById(R.id.ll_main_protect));
            OlderApp.click(main.findViewById(R.id.ll_main_postion));
            // Page 1 now has two entries, and the one at index 0 shows its picture.
            AppTestSupport.waitFor("page 1", () -> list.getChildCount() == 2);
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_picture).getVisibility());
        } finally {
            server.stop();
        }
    }
}
