package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.module_host.activity.MainActivity;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tank.librecyclerview.view.RefreshRecyclerViewLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the sport, discover and video tests: open a tab, tap what a person taps, follow the
 * screen that opens.
 */
public final class SportTestSupport {
    private SportTestSupport() {
    }

    /** MainActivity showing the tab at position (2 sport, 3 discover). */
    public static MainActivity openTab(int position) {
        AppTestSupport.startStepService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(position);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps the index-th view (in layout order) whose content description is text. */
    public static void tap(View root, String text, int index) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(found.get(index));
    }

    /** A tap, at least a second after the last one, so that it is no double tap. */
    public static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out and taps its row at position. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The RecyclerView of a paged list. */
    public static RecyclerView list(RefreshRecyclerViewLayout layout) {
        return (RecyclerView) layout.getChildAt(0);
    }

    /** The names of the items that the list shows, once it shows count of them. */
    @SuppressWarnings("unchecked")
    public static List<String> names(RecyclerView list, int count) {
        AppTestSupport.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<String> names = new ArrayList<>();
        for (Object item : ((SingleTypeBindingAdapter<Object>) list.getAdapter()).getListData()) {
            names.add(((ResExtBean) item).name);
        }
        return names;
    }

    /** The Intent of the activity that was started last, which must be of type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
