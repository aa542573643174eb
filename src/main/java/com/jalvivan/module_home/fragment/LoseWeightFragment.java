/*
 * Hosts a two-page ViewPager of steps and weight, driven by a TabLayout with custom tab views.
 * initTab fills the titles, builds one tab per title, attaches the pager adapter, and then wires
 * listeners both ways, so tapping a tab turns the page and swiping a page selects its tab.
 * updateTabTextView enlarges the selected tab's text and shows its icon while shrinking the other
 * and hiding its icon. The banner ad is shown or hidden on each resume based on VIP state.
 */
package com.jalvivan.module_home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentLoseWeightBinding;
import com.jalvivan.module_home.model.LoseWeightModel;
import com.jalvivan.module_home.view.LoseWeightView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(LoseWeightModel.class)
public class LoseWeightFragment extends BaseMVVMFragment<LoseWeightModel, FragmentLoseWeightBinding> implements LoseWeightView {

    /**
     * Must be filled before the tabs are built, since getTabView reads each title by position.
     */
    private List<String> titleList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lose_weight;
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

        titleList = new ArrayList<>();

        List<Fragment> fragmentList = new ArrayList<>();

        titleList.add("步数");
        titleList.add("体重");

        // Order matches titleList: position 0 is steps and position 1 is weight.
        fragmentList.add(new StepNumberFragment());
        fragmentList.add(new WeightFragment());

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setCustomView(getTabView(i));
            View parent = (View) tab.getCustomView().getParent();
            // The tab's parent view is tagged with its position, 0 or 1.
            parent.setTag(i);
            mBinding.tabLayout.addTab(tab);
        }
        // Only the current page's fragment is resumed, so the hidden page does not run its
        // onResume work.
        DefaultViewPagerAdapter defaultViewPagerAdapter = new DefaultViewPagerAdapter(getChildFragmentManager(), titleList, fragmentList, DefaultViewPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewpager.setAdapter(defaultViewPagerAdapter);
        // The first tab is styled as selected and the second as not; this is done directly because
        // the listener is only added after this.
        updateTabTextView(mBinding.tabLayout.getTabAt(0), true);
        updateTabTextView(mBinding.tabLayout.getTabAt(1), false);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                // Turning the page fires onPageSelected below, which selects this same tab again,
                // so tab and pager stay in step.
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
                // A swipe selects the matching tab, which restyles it through onTabSelected.
                mBinding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selected tabs get 24 text size and a visible icon, others 20 and no icon; position 0 uses
     * the steps icon and any other position the weight icon.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {

        TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
        ImageView ivRes = tab.getCustomView().findViewById(R.id.ivRes);
        tvTab.setTextSize(selected ? 24 : 20);

        ivRes.setImageResource(tab.getPosition()==0?R.mipmap.bushu:R.mipmap.tizhon);
        ivRes.setVisibility(selected?View.VISIBLE:View.GONE);

    }

    private View getTabView(int position) {
        // Inflated with no parent; the tab attaches it when setCustomView is called.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_lose_weight, null);
        TextView tvTab = view.findViewById(R.id.tv_tab);
        tvTab.setText(titleList.get(position));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(MmkvUtils.get("KEY_AD_FLAG", false)){
            UserInfoUtils.getInstance().isVip();
        }

        // Checked on every resume, so the banner follows changes in VIP state.
        if(UserInfoUtils.getInstance().isVip()){
            mBinding.bannerAd.setVisibility(View.GONE);
        }else {
            mBinding.bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
