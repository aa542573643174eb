/*
 * Builds the bottom tab bar and switches between the five pages. initView resolves each route to a
 * fragment, adds every page it finds to frameLayout, hidden, in one transaction, and adds one
 * equal-width text tab per route. selectTab then hides the current page and shows the chosen one.
 * pages, ROUTES and TITLES share indexes, and current holds the shown index, which is -1 before
 * the first selection.
 */
package com.jalvivan.module_host.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.module_host.R;
import com.jalvivan.module_host.databinding.ActivityMainBinding;
import com.jalvivan.module_route.HomeModuleRoute;
import com.tank.libcore.base.BaseCommonActivity;

/**
 * The tab host: each tab shows the page that its HomeModuleRoute path resolves to. A tab whose page
 * is not routed shows nothing.
 */
public class MainActivity extends BaseCommonActivity<ActivityMainBinding> {
    /**
     * ROUTES and TITLES must have the same length and order; index i of both describes tab i.
     */
    private static final String[] ROUTES = {HomeModuleRoute.HOME_PAGE, HomeModuleRoute.LOSE_WEIGHT_PAGE,
            HomeModuleRoute.SPORT_PAGE, HomeModuleRoute.FOUND_PAGE, HomeModuleRoute.MINE_PAGE};
    private static final int[] TITLES = {R.string.tab_home, R.string.tab_lose_weight, R.string.tab_sport,
            R.string.tab_found, R.string.tab_mine};

    private final Fragment[] pages = new Fragment[ROUTES.length];
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < ROUTES.length; i++) {
            // navigation can return null when nothing is routed for the path, and then pages[i]
            // stays null.
            pages[i] = (Fragment) ARouter.getInstance().build(ROUTES[i]).navigation();
            if (pages[i] != null) {
                // Pages are added hidden, so only selectTab decides which one is visible.
                transaction.add(R.id.frameLayout, pages[i]).hide(pages[i]);
            }
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            // Width 0 with weight 1 splits the bar equally, one fifth per tab for the five routes.
            mBinding.tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // commitNow attaches the pages right away, before selectTab's transaction refers to them.
        transaction.commitNow();
        selectTab(0);
    }

    /**
     * Shows the page of the tab at position and marks the tab as selected.
     */
    public void selectTab(int position) {
        // Selecting the shown tab again does nothing. position must lie between 0 and
        // ROUTES.length - 1, because pages is indexed without a check.
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && pages[current] != null) {
            transaction.hide(pages[current]);
        }
        if (pages[position] != null) {
            transaction.show(pages[position]);
        }
        transaction.commit();
        // Every child of tabBar is taken to be a TextView, which holds for the tabs that initView
        // adds.
        for (int i = 0; i < mBinding.tabBar.getChildCount(); i++) {
            View tab = mBinding.tabBar.getChildAt(i);
            tab.setSelected(i == position);
            ((TextView) tab).setTextColor(i == position ? 0xFFFF5134 : 0xFF666666);
        }
        current = position;
    }
}
