/*
 * Hosts two weight-chart pages under a custom tab strip: "7天" and "1月". Each page is a
 * WeightChartFragment whose "index" argument is its position, 0 for the seven-day window and 1 for
 * the month window. initTab builds each tab and its page in one loop, so titles, tabs and pages
 * share the same positions. A tab listener moves the pager and a page listener selects the
 * matching tab, keeping the two in step. updateTabTextView restyles the selected and unselected
 * tab text.
 */
package com.jalvivan.module_home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentWeightBinding;
import com.jalvivan.module_home.model.WeightModel;
import com.jalvivan.module_home.view.WeightView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(WeightModel.class)
public class WeightFragment extends BaseMVVMFragment<WeightModel, FragmentWeightBinding> implements WeightView {
    /**
     * Tab titles; they are filled before getTabView reads them by position, and their order sets
     * both the tab order and each page's index.
     */
    private List<String> titleList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight;
    }

    @Override
    public void initView() {
        initTab();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    private void initTab() {
        titleList = new ArrayList<>(); //设置tab标题
        List<Fragment> listFragment = new ArrayList<>();
        titleList.add("7天");
        titleList.add("1月");
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setCustomView(getTabView(i));
            View parent = (View) tab.getCustomView().getParent();
            // 这里把tab的position保存在父容器中
            parent.setTag(i);
            mBinding.tabLayout.addTab(tab);

            WeightChartFragment chartFragment = new WeightChartFragment();
            Bundle bundle = new Bundle();
            // WeightChartFragment reads this index in initView to choose its window, so reordering
            // the titles changes which chart each tab shows.
            bundle.putInt("index", i);
            chartFragment.setArguments(bundle);
            listFragment.add(chartFragment);
        }
        // Pages come from listFragment in the same order as the tabs; the behaviour flag asks that
        // only the current page be resumed.
        DefaultViewPagerAdapter adapter = new DefaultViewPagerAdapter(getChildFragmentManager(), titleList, listFragment, DefaultViewPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewpager.setAdapter(adapter);
        // Styles are set by hand for exactly two tabs, tab 0 as selected and tab 1 as not; adding
        // a tab means adding a call here.
        updateTabTextView(mBinding.tabLayout.getTabAt(0), true);
        updateTabTextView(mBinding.tabLayout.getTabAt(1), false);

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                // Moves the pager to the tapped tab's page.
                mBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, which runs onTabSelected and restyles it.
                mBinding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A selected tab gets the tab background shape and white text; an unselected one gets a
     * transparent background and the accent colour.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
        textView.setBackgroundResource(isSelected ? R.drawable.shape_step_tab_bg : R.color.transparent);
        textView.setTextColor(Color.parseColor(isSelected ? "#FFFFFF" : "#FF5134"));
    }

    private View getTabView(int position) {
        // Inflated without a parent, so the root layout parameters from tab_chart are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_chart, null);
        TextView textView = view.findViewById(R.id.tv_tab);
        textView.setText(titleList.get(position));
        return view;
    }
}
