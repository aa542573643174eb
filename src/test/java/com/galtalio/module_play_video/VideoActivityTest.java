/*
 * Tests the video screen with Robolectric against a local test backend. Each test opens the sport
 * tab, taps a grid cell and builds VideoActivity from the Intent that the tap started. setUp
 * records every MediaPlayer Robolectric creates, in order, so that showSurface can pick the one
 * made after a surface is offered and bring it to the playing state. The first test checks the
 * list and switching to a tapped item. The second sends accelerometer events to go fullscreen,
 * then uses Back, pause, resume, the play button and the back button.
 */
package com.galtalio.module_play_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_play_video.activity.VideoActivity;
import com.galtalio.module_play_video.widget.PosterJzvdStd;
import com.jalvivan.module_home.SportTestSupport;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.module_host.activity.MainActivity;

import com.tank.libdatarepository.manager.RepositoryManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * Started in setUp and stopped in tearDown; the player's URL and the list come from it.
     */
    private BackendServer server;
    /**
     * The base URL the app's repository reads from the system property; the expected data source
     * is built from it.
     */
    private String baseUrl;
    /**
     * Filled by the create listener in creation order; showSurface indexes it by the size taken
     * before it offers a surface.
     */
    private final List<MediaPlayer> players = new CopyOnWriteArrayList<>();
    /**
     * Gets an accelerometer in setUp, so the fullscreen test can look one up and send events to
     * the listeners registered on it.
     */
    private SensorManager sensors;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.freshProcess();
        // Read only after the backend and a fresh process are set up.
        baseUrl = System.getProperty(RepositoryManager.BASE_URL_PROPERTY);
        // Robolectric's MediaPlayer decodes nothing: every source plays a minute of nothing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Records each new player, so a test can reach the MediaPlayer behind the Jzvd view.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The shadow SensorManager has no sensors until one is added, so getDefaultSensor in the
        // fullscreen test depends on this line.
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void tearDown() {
        // Jzvd keeps the current player in static state (CURRENT_JZVD), so it is released here.
        // Otherwise a later test in the same process would still see this test's player.
        Jzvd.releaseAllVideos();
        AppTestSupport.freshProcess();
        server.stop();
    }

    /** Taps the index-th cell of the sport page's grid and starts the screen that it asks for. */
    private static ActivityController<VideoActivity> openFromSportGrid(int index) {
        // The grid read below is the one on the page that tab 2 shows.
        MainActivity main = SportTestSupport.openTab(2);
        RecyclerView grid = main.findViewById(com.jalvivan.module_home.R.id.recyclerView);
        SportTestSupport.names(grid, 3);
        SportTestSupport.tapRow(grid, index);
        // The Intent the tap started carries what the screen needs to choose its item; setup()
        // runs create, start and resume.
        Intent intent = SportTestSupport.started(VideoActivity.class);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    /** The name shown under the player. */
    private static String shownName(VideoActivity activity) {
        // Relies on the layout's order: the content view's first child is the root, and the root's
        // second child (index 1) is the name's TextView.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(1)).getText().toString();
    }

    /**
     * What the system does once the player's view is drawn, and the first frame after: the
     * surface becomes available, then the MediaPlayer reports that it renders.
     */
    private MediaPlayer showSurface(PosterJzvdStd player) {
        // Taken before the surface is offered, so the player at this index is the one created for
        // it, not an earlier one.
        int before = players.size();
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // The player is created once the surface is available. The one-minute MediaInfo from setUp
        // lets it prepare and reach STARTED.
        AppTestSupport.waitFor("the MediaPlayer", () -> players.size() > before
                && Shadows.shadowOf(players.get(before)).getState() == ShadowMediaPlayer.State.STARTED);
        MediaPlayer media = players.get(before);
        // The video-rendering-start info is what moves the Jzvd view from preparing to playing;
        // without it the wait below would time out.
        Shadows.shadowOf(media).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        AppTestSupport.waitFor("playback", () -> player.state == Jzvd.STATE_PLAYING);
        return media;
    }

    @Test
    public void playsTheChosenItemOfTheListAndSwitchesToATappedOne() {
        // Index 1 is the second grid cell.
        VideoActivity video = openFromSportGrid(1).get();
        // The grid asks for the tapped course's type at the tapped position.
        RecyclerView list = SportTestSupport.list(video.findViewById(R.id.recyclerViewLayout));
        assertEquals(Arrays.asList("产后盆底修复", "产后腹直肌修复"), SportTestSupport.names(list, 10).subList(0, 2));
        PosterJzvdStd player = video.findViewById(R.id.jzVideo);
        // The data source is set as the screen loads; before a surface exists, the player can only
        // be preparing.
        AppTestSupport.waitFor("the chosen item", () -> player.jzDataSource != null && player.state == Jzvd.STATE_PREPARING);
        // The shown name is the list's second entry, matching the tapped position 1.
        assertEquals("产后腹直肌修复", shownName(video));
        assertSame(player, Jzvd.CURRENT_JZVD);
        // The media interface is the module's JZMediaIjk; showSurface drives it through its
        // texture callback.
        assertTrue(player.mediaInterface instanceof JZMediaIjk);
        MediaPlayer media = showSurface(player);
        // The item's video comes from the test backend under files/video.mp4.
        assertEquals(DataSource.toDataSource(baseUrl + "files/video.mp4"), Shadows.shadowOf(media).getDataSource());
        assertTrue(media.isPlaying());

        // Switching reuses the same view: the name changes at once and the state goes back to
        // preparing until a new surface arrives.
        SportTestSupport.tapRow(list, 0);
        assertEquals("产后盆底修复", shownName(video));
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        MediaPlayer next = showSurface(player);
        assertTrue(next.isPlaying());
        // Each switch creates a new MediaPlayer.
        assertNotSame(media, next);
    }

    @Test
    public void turningTheDeviceGoesFullscreenBackLeavesItAndPauseReleasesThePlayer() {
        ActivityController<VideoActivity> controller = openFromSportGrid(0);
        VideoActivity video = controller.get();
        PosterJzvdStd player = video.findViewById(R.id.jzVideo);
        AppTestSupport.waitFor("the chosen item", () -> player.state == Jzvd.STATE_PREPARING);
        MediaPlayer media = showSurface(player);

        // The accelerometer reads gravity along x: the device lies on its side.
        Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{9.8f * 1.5f, 0f, 0f}).build());
        // Runs what the sensor event queued on the main looper before the screen mode is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, Jzvd.CURRENT_JZVD.screen);
        // Fullscreen also asks the activity for sensor landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.getRequestedOrientation());

        // Back leaves fullscreen first, and only then the screen.
        video.onBackPressed();
        // Runs the queued work of leaving fullscreen before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(Jzvd.SCREEN_NORMAL, Jzvd.CURRENT_JZVD.screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        // The first Back only leaves fullscreen.
        assertFalse(video.isFinishing());

        // On pause the static current player is cleared at once. The MediaPlayer reaches END only
        // later, hence the wait.
        controller.pause();
        assertNull(Jzvd.CURRENT_JZVD);
        AppTestSupport.waitFor("the release", () -> Shadows.shadowOf(media).getState() == ShadowMediaPlayer.State.END);

        // Back on the screen, the play button starts the item again.
        controller.resume();
        // After the release, playback starts again only through this button, which hides itself
        // and prepares the same view again.
        SportTestSupport.tap(video.findViewById(R.id.ivPlay));
        assertEquals(View.GONE, video.findViewById(R.id.ivPlay).getVisibility());
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertSame(player, Jzvd.CURRENT_JZVD);

        // The back button finishes the screen directly; no fullscreen state is left to undo.
        SportTestSupport.tap(video.findViewById(R.id.ivBack));
        assertTrue(video.isFinishing());
    }
}
