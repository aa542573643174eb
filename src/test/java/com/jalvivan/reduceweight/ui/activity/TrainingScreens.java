package com.jalvivan.reduceweight.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Opens the training screens as the older app does and plays their videos.
 */
final class TrainingScreens {
    private TrainingScreens() {
    }

    /** Starts the app, taps the view of the home tab and starts the screen it asks for. */
    static <T extends Activity> T openFromHome(Class<T> screen, int viewId) {
        MainActivity main = OlderApp.startMain();
        OlderApp.click(main.findViewById(viewId));
        return OlderApp.started(main, screen);
    }


    /**
     * Taps the player's start button on Wi-Fi (elsewhere the player first asks) and shows its
     * surface, as the system does once the player is drawn. Returns the MediaPlayer that plays.
     */
    static MediaPlayer play(JzvdStd player) {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Robolectric's MediaPlayer decodes nothing: every source plays a minute of nothing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<MediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((media, shadow) -> players.add(media));
        OlderApp.click(player.startButton);
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        AppTestSupport.waitFor("the MediaPlayer", () -> players.size() == 1
                && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.STARTED);
        shadowOf(players.get(0)).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        AppTestSupport.waitFor("playback", () -> player.state == Jzvd.STATE_PLAYING);
        return players.get(0);
    }
}
