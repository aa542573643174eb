/*
 * Shows the fixed course list from ResTypeBean.getSportData in a vertical RecyclerView and opens
 * the video screen for a tapped course. The activity is its own item presenter, so the adapter
 * calls back onItemClick with the row position and bean. The bean's type string is then passed on
 * as the route extra.
 */
package com.jalvivan.module_home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.ResTypeBean;
import com.jalvivan.module_home.databinding.ActivitySportCourseBinding;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

public class SportCourseActivity extends BaseCommonActivity<ActivitySportCourseBinding> implements BaseBindingItemPresenter<ResTypeBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_course;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).fitsSystemWindows(true).statusBarDarkFont(true,0.2f).init();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is inflated from item_sport and bound to one ResTypeBean; the list is built
        // fresh here and holds six entries.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<ResTypeBean>(this,ResTypeBean.getSportData(), R.layout.item_sport);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, ResTypeBean item) {
        // Navigation happens only when PublicFunction.checkCanNext() returns true; otherwise the
        // tap is ignored.
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type",item.type).navigation();
        }
    }
}
