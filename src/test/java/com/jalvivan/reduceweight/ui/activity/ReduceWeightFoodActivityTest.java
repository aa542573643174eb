/*
 * Opens the diet recipe list from the home screen against a local backend and checks its paging
 * and what a row opens. The first page holds three rows and loading more adds one, four in all.
 * Tapping the first row opens a web page titled with that recipe's name, which loads a file URL on
 * the backend. The server is stopped in the finally block even when an assertion fails.
 */
package com.jalvivan.reduceweight.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_host.AppTestSupport;
import com.jalvivan.reduceweight.OlderApp;
import com.jalvivan.reduceweight.OlderTestApplication;
import com.jalvivan.reduceweight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tank.libdatarepository.manager.RepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The diet recipes: three a page from the replacement, more, and a row that opens its page under
 * its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OlderTestApplication.class)
public class ReduceWeightFoodActivityTest {

    @Test
    public void pagesTheRecipesAndARowOpensItsPageUnderItsName() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            OlderApp.agreeOnEarlierStart();
            // Reached by tapping fl_reduceweight_food on the home screen.
            ReduceWeightFoodActivity food = TrainingScreens.openFromHome(ReduceWeightFoodActivity.class, R.id.fl_reduceweight_food);
            RecyclerView rows = food.findViewById(R.id.rv);
            SmartRefreshLayout refresh = food.findViewById(R.id.smartRefresh);
            // The list fills only once the backend answers, so the test waits for the first three
            // rows.
            AppTestSupport.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 3);
            // Triggers the layout's load-more as if the list were scrolled to its end; the wait
            // ends when loading stops.
            refresh.autoLoadMore();
            AppTestSupport.waitFor("the second page", () -> !refresh.isLoading());
            // Three rows on the first page plus one on the second give four.
            assertEquals(4, rows.getAdapter().getItemCount());

            assertEquals("燕麦水果早餐", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            // The first row, with the title checked above, opens the web page screen.
            OlderApp.click(rows.getChildAt(0));
            WebUrlActivity page = OlderApp.started(food, WebUrlActivity.class);
            assertEquals("燕麦水果早餐", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // The page loads the cover file URL, built on the backend's base URL.
            assertEquals(System.getProperty(RepositoryManager.BASE_URL_PROPERTY) + "files/cover.png",
                    shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }
}
