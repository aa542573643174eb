/*
 * Drives the running list against a local backend: the app is started past its first-run
 * agreement, the home tab's fl_run tile opens RunActivity, and the list is checked as pages load.
 * Each load-more waits on SmartRefreshLayout's loading flag rather than on a row count, so a page
 * that adds nothing still ends the wait. The backend is stopped in finally so a failed assertion
 * does not leave it running.
 */
package com.jalvivan.reduceweight.ui.activity;

import static org.junit.Assert.assertEquals;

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
 * The running list: four a page from the replacement, more, and past the last page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class RunActivityTest {

    @Test
    public void pagesTheRunningVideos() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            OlderApp.agreeOnEarlierStart();
            RunActivity run = TrainingScreens.openFromHome(RunActivity.class, R.id.fl_run);
            assertEquals("跑步", ((TextView) run.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView rows = run.findViewById(R.id.rv_yoga);
            SmartRefreshLayout refresh = run.findViewById(R.id.smartRefresh);
            // The first page holds four rows; the adapter count is read rather than laid-out
            // children, so it does not depend on how many rows fit on screen.
            AppTestSupport.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 4);
            assertEquals("跑前热身", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

            refresh.autoLoadMore();
            AppTestSupport.waitFor("the second page", () -> !refresh.isLoading());
            // The second page adds one row: 4 + 1 = 5.
            assertEquals(5, rows.getAdapter().getItemCount());
            refresh.autoLoadMore();
            AppTestSupport.waitFor("the empty third page", () -> !refresh.isLoading());
            // The third page is empty, so the count stays at 5 rather than growing or resetting.
            assertEquals(5, rows.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }
}
