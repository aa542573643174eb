/*
 * Builds a two-tab chart screen: each title gets a custom tab view and a ChartFragment whose
 * "index" argument is its position, and the fragments are placed in a ViewPager. Two listeners
 * keep the tabs and the pager in step in both directions, and updateTabTextView restyles tabs as
 * they gain or lose selection. titleList must be filled before getTabView runs, since that method
 * reads the title by index.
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
import com.jalvivan.module_home.databinding.FragmentStepNumberBinding;
import com.jalvivan.module_home.model.StepNumberModel;
import com.jalvivan.module_home.view.StepNumberView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(StepNumberModel.class)
public class StepNumberFragment extends BaseMVVMFragment<StepNumberModel, FragmentStepNumberBinding> implements StepNumberView {

    /**
     * Tab titles, in the same order as the chart pages; getTabView reads from it.
     */
    private List<String> titleList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_number;
    }

    @Override
    public void initView() {
        initTab();
    }

    private void initTab() {

        titleList = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        titleList.add("7天");
        titleList.add("1月");
        // Tab i and page i are created in the same pass, so tab positions match pager positions.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setCustomView(getTabView(i));
            ((View) tab.getCustomView().getParent()).setTag(i);
            mBinding.tabLayout.addTab(tab);
            //添加fragment
            ChartFragment fragment = new ChartFragment();
            Bundle bundle = new Bundle();
            // Tells each ChartFragment its position: 0 for the first title, 1 for the second.
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // Uses the child fragment manager so the chart pages belong to this fragment.
        DefaultViewPagerAdapter adapter = new DefaultViewPagerAdapter(getChildFragmentManager(), titleList, list, DefaultViewPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewpager.setAdapter(adapter);

        // The selection listener is added only afterwards, so the starting styles are set by hand;
        // these two calls assume exactly two tabs.
        updateTabTextView(mBinding.tabLayout.getTabAt(0), true);
        updateTabTextView(mBinding.tabLayout.getTabAt(1), false);

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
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
                // A swipe selects the matching tab, whose listener then restyles it and sets the
                // pager to the page it is already on.
                mBinding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSel) {
        View view = tab.getCustomView();
        TextView tv_tab = view.findViewById(R.id.tv_tab);
        // Selected tabs get the drawable background and white text; unselected ones get a
        // transparent background and #FF5134 text.
        tv_tab.setBackgroundResource(isSel ? R.drawable.shape_step_tab_bg : R.color.transparent);
        tv_tab.setTextColor(Color.parseColor(isSel ? "#FFFFFF" : "#FF5134"));
    }

    private View getTabView(int i) {
        // Inflated with no parent, so the TabLayout supplies the container that initTab tags with
        // the tab's index.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_chart, null);
        TextView tv_tab = view.findViewById(R.id.tv_tab);
        tv_tab.setText(titleList.get(i));
        return view;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {

    }

}
