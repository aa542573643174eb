/*
 * Builds the postpartum video screen straight from an intent under Robolectric, against a local
 * backend, and checks that the URL and title it is given reach the player and the membership
 * screen. The finally block releases every player and stops the server even when an assertion
 * fails.
 */
package com.jalvivan.reduceweight.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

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
 * The postpartum player, which nothing in the app starts: started directly, it plays the video it
 * is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class BirthChildVideoPlayActivityTest {

    @Test
    public void playsTheVideoItIsGiven() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            // The video URL is the backend's base URL, read from a system property, plus
            // files/video.mp4; it is passed as the resId extra.
            String url = System.getProperty(RepositoryManager.BASE_URL_PROPERTY) + "files/video.mp4";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BirthChildVideoPlayActivity.class)
                    .putExtra("resId", url).putExtra("title", "产后盆底修复");
            BirthChildVideoPlayActivity video = Robolectric.buildActivity(BirthChildVideoPlayActivity.class, intent).setup().get();
            JzvdStd player = video.findViewById(R.id.jzvdStd);
            assertEquals(url, player.jzDataSource.getCurrentUrl());

            // Starts the player and gets back the MediaPlayer it uses; the assertions check that
            // the player runs through JZMediaExo and that the MediaPlayer was given the URL as its
            // data source.
            MediaPlayer media = TrainingScreens.play(player);
            assertTrue(player.mediaInterface instanceof JZMediaExo);
            assertEquals(DataSource.toDataSource(url), shadowOf(media).getDataSource());

            // The buy button starts the membership screen with the same title and with spxq set to
            // true.
            OlderApp.click(video.findViewById(R.id.rl_gmkg));
            Intent vip = OlderApp.nextStarted(video, VipActivity.class);
            assertEquals("产后盆底修复", vip.getStringExtra("title"));
            assertTrue(vip.getBooleanExtra("spxq", false));
        } finally {
            // Players are released before the server stops.
            Jzvd.releaseAllVideos();
            server.stop();
        }
    }
}
