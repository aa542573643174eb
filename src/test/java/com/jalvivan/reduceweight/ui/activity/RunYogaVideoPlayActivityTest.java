/*
 * Checks RunYogaVideoPlayActivity two ways: opened from the yoga list reached through the home
 * tab, and built directly from an Intent carrying resId, parentId and title. The first test
 * follows the row's URL into the JzvdStd player, through TrainingScreens.play to a Robolectric
 * MediaPlayer, and through fullscreen and back. The second waits for the chapter's rows and
 * follows one into another start of the same screen. Both call Jzvd.releaseAllVideos before
 * stopping the backend, so a playing video does not outlast the test.
 */
package com.jalvivan.reduceweight.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.view.CustomMedia.JZMediaExo;
import com.tank.libdatarepository.manager.RepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * A yoga row's video: played under its title through JZMediaExo, fullscreen and back, the
 * membership button; a chapter's videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class RunYogaVideoPlayActivityTest {

    @Test
    public void playsTheRowsVideoUnderItsTitleAndGoesFullscreen() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            OlderApp.agreeOnEarlierStart();
            YogaActivity yoga = TrainingScreens.openFromHome(YogaActivity.class, R.id.fl_yoga);
            RecyclerView rows = yoga.findViewById(R.id.rv_yoga);
            // More than one child is needed because the test clicks the second row, at index 1.
            AppTestSupport.waitFor("the yoga videos", () -> rows.getChildCount() > 1);
            OlderApp.click(rows.getChildAt(1));
            RunYogaVideoPlayActivity video = OlderApp.started(yoga, RunYogaVideoPlayActivity.class);
            // The expected URL is built from the base URL in the system property named by
            // RepositoryManager, so it matches the backend this test started.
            String url = System.getProperty(RepositoryManager.BASE_URL_PROPERTY) + "files/video.mp4";
            assertEquals("睡前舒缓瑜伽", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
            JzvdStd player = video.findViewById(R.id.jzvdStd);
            assertEquals(url, player.jzDataSource.getCurrentUrl());
            // The membership button rl_gmkg must start VipActivity; the player is checked
            // afterwards on the same screen.
            OlderApp.click(video.findViewById(R.id.rl_gmkg));
            OlderApp.nextStarted(video, VipActivity.class);

            // play switches the network to Wi-Fi, fakes the media and returns the MediaPlayer that
            // reached STARTED; the checks below tie it to JZMediaExo and to the row's URL.
            MediaPlayer media = TrainingScreens.play(player);
            assertTrue(player.mediaInterface instanceof JZMediaExo);
            assertEquals(DataSource.toDataSource(url), shadowOf(media).getDataSource());
            assertTrue(media.isPlaying());

            // Two taps on the same fullscreen button go to SCREEN_FULLSCREEN and back to
            // SCREEN_NORMAL; the last isPlaying check shows playback survives the round trip.
            OlderApp.click(player.fullscreenButton);
            assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
            OlderApp.click(player.fullscreenButton);
            assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
            assertTrue(media.isPlaying());
        } finally {
            Jzvd.releaseAllVideos();
            server.stop();
        }
    }

    /** Opened from one of its rows, under a course: the chosen chapter's videos fill the rows. */
    @Test
    public void showsTheVideosOfTheChosenChapter() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            // No list click leads here: the Intent carries what a chapter row would pass, and
            // parentId selects the course whose chapter videos fill recyclerView.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunYogaVideoPlayActivity.class)
                    .putExtra("resId", System.getProperty(RepositoryManager.BASE_URL_PROPERTY) + "files/video.mp4")
                    .putExtra("parentId", "100").putExtra("title", "HIIT燃脂第一天");
            RunYogaVideoPlayActivity video = Robolectric.buildActivity(RunYogaVideoPlayActivity.class, intent).setup().get();
            RecyclerView rows = video.findViewById(R.id.recyclerView);
            // The backend's first chapter has exactly two videos; clicking the second starts this
            // same activity again with that video's title.
            AppTestSupport.waitFor("the first chapter's videos", () -> rows.getChildCount() == 2);
            OlderApp.click(rows.getChildAt(1));
            assertEquals("热身：高抬腿", OlderApp.nextStarted(video, RunYogaVideoPlayActivity.class).getStringExtra("title"));
        } finally {
            Jzvd.releaseAllVideos();
            server.stop();
        }
    }
}
