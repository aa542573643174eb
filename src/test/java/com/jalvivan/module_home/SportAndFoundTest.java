/*
 * Exercises the sport tab (2) and discover tab (3) of MainActivity and the screens they open:
 * video lists by type, the course list, the big image, and the paged found list with pull to
 * refresh. Taps go through SportTestSupport, which moves the clock on a second before each one so
 * that no tap counts as a double tap. Each opened screen is checked through the Intent that
 * Robolectric recorded, and is then built from that Intent when the test looks inside it. The
 * backend's twelve postpartum courses of type 33 fill the grids and paged lists in order.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_play_video.activity.VideoActivity;
import com.jalvivan.module_home.activity.BigImgActivity;
import com.jalvivan.module_home.activity.FoundActivity;
import com.jalvivan.module_home.activity.SportCourseActivity;
import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.module_host.activity.MainActivity;
import com.tank.librecyclerview.view.RefreshRecyclerViewLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SportAndFoundTest {
    /** The seeded postpartum courses (type 33), in the backend's order. */
    private static final List<String> POSTPARTUM = Arrays.asList("产后盆底修复", "产后腹直肌修复", "产后瑜伽",
            "产后骨盆修复", "产后瘦腰", "产后肩颈放松", "产后臀部塑形", "产后呼吸训练", "产后手臂紧致", "产后腿部消肿",
            "产后核心激活", "产后睡前拉伸");
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.freshProcess();
    }

    @After
    public void tearDown() {
        // These tests build activities directly with Robolectric, and the process state is reset
        // after each test as well as before it.
        AppTestSupport.freshProcess();
        server.stop();
    }

    private static View sportPage(MainActivity main) {
        // The sport page is reached through the root of a view known to be on it, so
        // content-description lookups cover the whole page.
        return main.findViewById(R.id.horizontalView).getRootView();
    }

    @Test
    public void eachTileOpensTheVideoScreenOnTheListOfItsType() {
        View page = sportPage(SportTestSupport.openTab(2));
        // Each pair is a tile's content description and the type extra its VideoActivity must
        // receive; the tile text doubles as the assertion message.
        String[][] tiles = {{"燃脂舞蹈", "660"}, {"体态训练", "661"}, {"减肥餐", "34"}, {"瑜伽", "41"}};
        for (String[] tile : tiles) {
            // Index 0 takes the first view, in layout order, with that description.
            SportTestSupport.tap(page, tile[0], 0);
            assertEquals(tile[0], tile[1], SportTestSupport.started(VideoActivity.class).getStringExtra("type"));
        }
    }

    @Test
    public void aSecondTapRightAfterTheFirstOpensNoSecondVideoScreen() {
        ArrayList<View> yoga = new ArrayList<>();
        // Looked up here because the second click must skip SportTestSupport.tap and its
        // one-second clock advance.
        sportPage(SportTestSupport.openTab(2)).findViewsWithText(yoga, "瑜伽", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        SportTestSupport.tap(yoga.get(0));
        // A second click at the same clock time is the double tap that must be ignored.
        yoga.get(0).performClick();
        ShadowLooper.idleMainLooper();
        SportTestSupport.started(VideoActivity.class);
        // started above consumed the first tap's Intent, so an empty queue means the second click
        // started nothing.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A tap a second later is a tap of its own.
        SportTestSupport.tap(yoga.get(0));
        // tap moved the clock on a second first, so this tap starts a video screen again.
        SportTestSupport.started(VideoActivity.class);
    }

    @Test
    public void gridShowsThePostpartumCoursesAndATapOpensTheVideoScreenAtThatCell() {
        MainActivity main = SportTestSupport.openTab(2);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The sport grid shows only the first three courses.
        assertEquals(POSTPARTUM.subList(0, 3), SportTestSupport.names(grid, 3));

        // Row 2 is the third cell, and the position extra matches it, so the video screen starts
        // at the tapped item.
        SportTestSupport.tapRow(grid, 2);
        Intent intent = SportTestSupport.started(VideoActivity.class);
        // The list of the tapped course's own type, at the tapped cell.
        assertEquals("33", intent.getStringExtra("type"));
        assertEquals(2, intent.getIntExtra("position", -1));
    }

    @Test
    public void courseListOpensTheVideosOfTheTappedCourse() {
        // The first "more" link on the sport page opens the course list; the found test uses index
        // 1 for the found list.
        SportTestSupport.tap(sportPage(SportTestSupport.openTab(2)), "更多", 0);
        SportCourseActivity courses = Robolectric.buildActivity(SportCourseActivity.class,
                SportTestSupport.started(SportCourseActivity.class)).setup().get();
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view and laid out before its holder is read, because only
            // rows on screen have view holders.
            list.scrollToPosition(i);
            SportTestSupport.layout(list);
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTitle)).getText().toString());
        }
        assertEquals(Arrays.asList("体态训练", "全身拉伸", "腹部训练", "燃脂舞蹈操", "腿部训练", "全身训练"), titles);

        // Row 5 is the sixth title, and its videos have type 28.
        SportTestSupport.tapRow(list, 5);
        assertEquals("28", SportTestSupport.started(VideoActivity.class).getStringExtra("type"));
    }

    @Test
    public void bigImageShowsUnderAnActionBarWhoseBackClosesIt() {
        SportTestSupport.tap(sportPage(SportTestSupport.openTab(2)), "轻断食", 0);
        BigImgActivity big = Robolectric.buildActivity(BigImgActivity.class,
                SportTestSupport.started(BigImgActivity.class)).setup().get();
        // The action bar's root is the activity's whole view tree, searched for the image by its
        // content description.
        View root = big.findViewById(R.id.myActionBar).getRootView();
        ArrayList<View> image = new ArrayList<>();
        root.findViewsWithText(image, "轻断食", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // A non-null drawable shows that the image was set.
        assertNotNull(((ImageView) image.get(0)).getDrawable());

        // The action bar's back button, found by its description, finishes the activity.
        SportTestSupport.tap(root, "返回", 0);
        assertTrue(big.isFinishing());
    }

    @Test
    public void discoverTabPagesOnToTheEndAndAPullRefreshesIt() {
        MainActivity main = SportTestSupport.openTab(3);
        RefreshRecyclerViewLayout layout = main.findViewById(R.id.recyclerViewLayout);
        // The discover list shows ten rows per page: ten at first, and all twelve after the next
        // page.
        RecyclerView list = SportTestSupport.list(layout);
        assertEquals(POSTPARTUM.subList(0, 10), SportTestSupport.names(list, 10));

        // The layout needs a size before a scroll can reach the end and load page 2.
        SportTestSupport.layout(layout);
        // A scroll far past the end loads the next page, bringing all twelve courses.
        list.scrollBy(0, 100_000);
        assertEquals(POSTPARTUM, SportTestSupport.names(list, 12));

        list.scrollToPosition(0);
        SportTestSupport.layout(layout);
        long time = SystemClock.uptimeMillis();
        // A finger drag from y 100 down to 600, held at 600, with events 50 ms apart: a downward
        // pull from the top of the list.
        float[] fingerY = {100, 200, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Each event goes to the refresh layout at x 200, 50 ms after the one before.
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, actions[i], 200, fingerY[i], 0));
        }
        // Page 1 again, in place of both pages.
        assertEquals(POSTPARTUM.subList(0, 10), SportTestSupport.names(list, 10));
    }

    @Test
    public void foundActivityListsTheCoursesAndATapOpensTheVideoScreenAtThatRow() {
        SportTestSupport.tap(sportPage(SportTestSupport.openTab(2)), "更多", 1);
        FoundActivity found = Robolectric.buildActivity(FoundActivity.class,
                SportTestSupport.started(FoundActivity.class)).setup().get();
        RecyclerView list = SportTestSupport.list(found.findViewById(R.id.recyclerViewLayout));
        // The found list pages like the discover tab, showing ten rows first.
        assertEquals(POSTPARTUM.subList(0, 10), SportTestSupport.names(list, 10));

        SportTestSupport.tapRow(list, 3);
        Intent intent = SportTestSupport.started(VideoActivity.class);
        assertEquals("33", intent.getStringExtra("type"));
        assertEquals(3, intent.getIntExtra("position", -1));
    }
}
