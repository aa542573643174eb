/*
 * Starts MainActivity on its home tab against the local backend, checks the hot yoga titles and
 * the four running rows, then taps each tile in turn and checks which activity it starts and with
 * which extras. The two opens helpers pair a click with OlderApp.nextStarted and return the
 * started Intent, so each tap is checked on its own. All taps happen on the one MainActivity, and
 * the backend is stopped in finally.
 */
package com.jalvivan.reduceweight.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.constant.IntentConst;
import com.jalvivan.reduceweight.constant.TypeConst;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.ui.activity.BodyPartDetailActivity;
import com.jalvivan.reduceweight.ui.activity.ReduceWeightFoodActivity;
import com.jalvivan.reduceweight.ui.activity.RunActivity;
import com.jalvivan.reduceweight.ui.activity.RunYogaVideoPlayActivity;
import com.jalvivan.reduceweight.ui.activity.YogaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The home tab: the hot yoga videos and the running videos come from the replacement, and its
 * tiles open the lists, the body-part workouts and the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class HomeFragmentTest {

    @Test
    public void showsTheVideosAndOpensWhatItsTilesName() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            OlderApp.agreeOnEarlierStart();
            MainActivity main = OlderApp.startMain();
            TextView firstHot = main.findViewById(R.id.tv_body);
            RecyclerView videos = main.findViewById(R.id.rv);
            // Waits for both the first hot title and four laid-out running rows, since the
            // assertions below read from each.
            AppTestSupport.waitFor("the videos", () -> firstHot.length() > 0 && videos.getChildCount() == 4);
            assertEquals("晨起瑜伽", firstHot.getText().toString());
            assertEquals("拜日式", ((TextView) main.findViewById(R.id.tv_hot_song3_garbage)).getText().toString());
            assertEquals("肩颈舒缓", ((TextView) main.findViewById(R.id.tv_hot_song4_garbage)).getText().toString());
            assertEquals("跑前热身", ((TextView) videos.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

            // The first hot tile opens the player with the first hot video's title and a resId
            // ending in the backend's video file.
            Intent hot = opens(main, main.findViewById(R.id.iv_body_garbage), RunYogaVideoPlayActivity.class);
            assertEquals("晨起瑜伽", hot.getStringExtra("title"));
            assertTrue(hot.getStringExtra("resId").endsWith("files/video.mp4"));
            // The running row at index 1 opens the player with its own title.
            assertEquals("慢跑入门", opens(main, videos.getChildAt(1), RunYogaVideoPlayActivity.class).getStringExtra("title"));
            opens(main, R.id.tv_more, YogaActivity.class);
            opens(main, R.id.fl_yoga, YogaActivity.class);
            opens(main, R.id.tv_more_video, RunActivity.class);
            opens(main, R.id.fl_run, RunActivity.class);
            opens(main, R.id.fl_reduceweight_food, ReduceWeightFoodActivity.class);
            // parts and types are parallel arrays: the tile at index i must pass the body-part
            // constant at the same index as the Body_Part extra.
            int[] parts = {R.id.fl_whole_body, R.id.fl_stomach, R.id.fl_leg, R.id.fl_waist};
            String[] types = {TypeConst.Whole_Body, TypeConst.Stomach, TypeConst.Leg, TypeConst.Waist};
            for (int i = 0; i < parts.length; i++) {
                assertEquals(types[i], opens(main, parts[i], BodyPartDetailActivity.class).getStringExtra(IntentConst.Body_Part));
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Looks the view up by id on MainActivity, for tiles checked only by the screen they open.
     */
    private static Intent opens(MainActivity main, int viewId, Class<? extends Activity> screen) {
        return opens(main, main.findViewById(viewId), screen);
    }

    /**
     * Clicks the view, then checks that the next started activity is of the given class and
     * returns its Intent for checks on extras.
     */
    private static Intent opens(MainActivity main, View view, Class<? extends Activity> screen) {
        OlderApp.click(view);
        return OlderApp.nextStarted(main, screen);
    }
}
