/*
 * Opens the yoga list from the home tab against the local backend and follows its paging: a first
 * page of seven, a load-more that adds one, a load-more that adds none, and a pull-to-refresh that
 * goes back to the first page. Each step waits on the refresh layout's loading or refreshing flag
 * before reading the adapter count. The row click at the end is checked only through the started
 * Intent, so the player screen is not built.
 */
package com.jalvivan.reduceweight.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The yoga list: seven a page from the replacement, more, past the last page, a refresh, and a row
 * that opens its video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class YogaActivityTest {

    @Test
    public void pagesTheYogaVideosAndARowOpensItsPlayer() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            OlderApp.agreeOnEarlierStart();
            YogaActivity yoga = TrainingScreens.openFromHome(YogaActivity.class, R.id.fl_yoga);
            assertEquals("瑜伽", ((TextView) yoga.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView rows = yoga.findViewById(R.id.rv_yoga);
            SmartRefreshLayout refresh = yoga.findViewById(R.id.smartRefresh);
            // Seven rows make up the first page; the later counts are measured against it.
            AppTestSupport.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 7);

            refresh.autoLoadMore();
            AppTestSupport.waitFor("the second page", () -> !refresh.isLoading());
            // The second page adds one row: 7 + 1 = 8.
            assertEquals(8, rows.getAdapter().getItemCount());
            refresh.autoLoadMore();
            AppTestSupport.waitFor("the empty third page", () -> !refresh.isLoading());
            // The third page is empty, so the count stays at 8.
            assertEquals(8, rows.getAdapter().getItemCount());
            // Refreshing replaces rather than appends: the count falls from 8 back to the first
            // page's 7.
            refresh.autoRefresh();
            AppTestSupport.waitFor("the refresh", () -> !refresh.isRefreshing());
            assertEquals(7, rows.getAdapter().getItemCount());

            OlderApp.click(rows.getChildAt(0));
            // The Intent must name RunYogaVideoPlayActivity and carry the first row's title and a
            // resId ending in the backend's video path.
            Intent play = shadowOf(yoga).getNextStartedActivity();
            assertEquals(RunYogaVideoPlayActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("晨起瑜伽", play.getStringExtra("title"));
            assertTrue(play.getStringExtra("resId").endsWith("files/video.mp4"));
        } finally {
            server.stop();
        }
    }
}
