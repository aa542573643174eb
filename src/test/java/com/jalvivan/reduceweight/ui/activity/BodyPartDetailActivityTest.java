package com.jalvivan.reduceweight.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.view.CustomMedia.JZMediaExo;
import com.tank.libdatarepository.manager.RepositoryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * The body-part workouts: the tab of the tapped part with its videos, the first one started,
 * switching tabs, stars and views kept by the replacement; and a tab, the star and the
 * membership button tapped when no list came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class BodyPartDetailActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        OlderApp.agreeOnEarlierStart();
    }

    @After
    public void tearDown() {
        Jzvd.releaseAllVideos();
        server.stop();
    }

    @Test
    public void showsTheTappedPartSwitchesTabsAndStars() {
        BodyPartDetailActivity part = TrainingScreens.openFromHome(BodyPartDetailActivity.class, R.id.fl_stomach);
        TextView stomach = part.findViewById(R.id.tv_stomach);
        AppTestSupport.waitFor("the stomach tab", stomach::isSelected);
        assertEquals("马甲线训练", text(part, R.id.tv_title));
        assertEquals("练出清晰腹部线条", text(part, R.id.tv_desc));
        assertEquals("腹部,马甲线", text(part, R.id.tv_tags));
        assertEquals("350浏览", text(part, R.id.tv_view_times));
        JzvdStd player = part.findViewById(R.id.jzvdStd);
        assertEquals(System.getProperty(RepositoryManager.BASE_URL_PROPERTY) + "files/video.mp4", player.jzDataSource.getCurrentUrl());
        // The tab's first video has started, and the tab's videos fill the rows.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertTrue(player.mediaInterface instanceof JZMediaExo);
        RecyclerView rows = part.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());

        TextView legs = part.findViewById(R.id.tv_legs);
        // A tap before the tab's list has come only says that there is no data.
        AppTestSupport.waitFor("the legs tab", () -> {
            OlderApp.click(legs);
            return legs.isSelected();
        });
        assertFalse(stomach.isSelected());
        assertEquals("瘦腿训练", text(part, R.id.tv_title));
        ImageView star = part.findViewById(R.id.iv_star);
        assertFalse(star.isSelected());
        OlderApp.click(star);
        AppTestSupport.waitFor("the star", star::isSelected);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Opened again, the legs video is starred and its view of before counted.
        part.finish();
        BodyPartDetailActivity again = TrainingScreens.openFromHome(BodyPartDetailActivity.class, R.id.fl_leg);
        AppTestSupport.waitFor("the legs tab", ((TextView) again.findViewById(R.id.tv_legs))::isSelected);
        assertEquals("231浏览", text(again, R.id.tv_view_times));
        ImageView starAgain = again.findViewById(R.id.iv_star);
        assertTrue(starAgain.isSelected());
        OlderApp.click(starAgain);
        AppTestSupport.waitFor("the unstar", () -> !starAgain.isSelected());
    }

    @Test
    public void aTabTappedWhenNoListCameSaysThereIsNoData() {
        MainActivity main = OlderApp.startMain();
        // From here on the app asks a backend that is down.
        AppTestSupport.startBackend().stop();
        int toasts = ShadowToast.shownToastCount();
        OlderApp.click(main.findViewById(R.id.fl_whole_body));
        BodyPartDetailActivity part = OlderApp.started(main, BodyPartDetailActivity.class);
        AppTestSupport.waitFor("the four failed lists", () -> ShadowToast.shownToastCount() == toasts + 4);
        assertEquals(part.getString(R.string.erro), ShadowToast.getTextOfLatestToast());
        // Nothing to star yet; an empty list fills no tab; the membership button opens its screen.
        OlderApp.click(part.findViewById(R.id.iv_star));
        assertEquals("数据为空！", ShadowToast.getTextOfLatestToast());
        part.httpCallback(new ResourceResponse());
        OlderApp.click(part.findViewById(R.id.rl_gmkg));
        OlderApp.nextStarted(part, VipActivity.class);

        TextView stomach = part.findViewById(R.id.tv_stomach);
        OlderApp.click(stomach);
        assertEquals("数据为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(stomach.isSelected());
        assertEquals("", text(part, R.id.tv_title));
    }

    private static String text(BodyPartDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
