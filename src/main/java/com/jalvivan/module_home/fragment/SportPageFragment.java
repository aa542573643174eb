/*
 * Shows a three-column grid of resource items plus a set of fixed category shortcuts. initView
 * builds an empty adapter and asks the view model for data through getResEx; the model answers
 * through the returnResData callback, which fills the grid. Item and shortcut taps open the video
 * route with a type string only when PublicFunction.checkCanNext() allows it, while the two "more"
 * entries open their activities directly. onResume hides the banner ad for VIP users.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.BigImgActivity;
import com.jalvivan.module_home.activity.FoundActivity;
import com.jalvivan.module_home.activity.SportCourseActivity;
import com.jalvivan.module_home.databinding.FragmentSportPageBinding;
import com.jalvivan.module_home.model.SportPageModel;
import com.jalvivan.module_home.view.SportPageView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.List;

@CreateViewModel(SportPageModel.class)
public class SportPageFragment extends BaseMVVMFragment<SportPageModel, FragmentSportPageBinding> implements SportPageView, BaseBindingItemPresenter<ResExtBean> {

    /**
     * Created in initView before getResEx is called, so it exists by the time returnResData hands
     * it the list.
     */
    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_page;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Starts with null data and the item_sport_xs row layout; rows appear only after
        // returnResData.
        adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_sport_xs);
        // Routes grid taps back to onItemClick on this fragment.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mViewModel.getResEx();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, ResExtBean bean) {
        // Opens the clicked item's own type, with the clicked grid index passed as position.
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type", bean.type).withInt("position", position).navigation();
        }
    }

    public void onSportMore() {
        startActivity(new Intent(mActivity, SportCourseActivity.class));
    }

    /**
     * Each shortcut below passes a fixed type string to the same video route and, unlike
     * onItemClick, no position extra.
     */
    public void onRz() {
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type", "660").navigation();
        }
    }

    public void onTt() {
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type", "661").navigation();
        }

    }

    public void onJfc() {
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type", "34").navigation();
        }
    }

    public void onYj() {
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type", "41").navigation();
        }
    }

    /**
     * Uses the same gate, but opens an activity instead of the video route.
     */
    public void onDs() {
        if (PublicFunction.checkCanNext()) {
            startActivity(new Intent(mActivity, BigImgActivity.class));
        }
    }

    public void onXsMore() {
        startActivity(new Intent(mActivity, FoundActivity.class));
    }

    @Override
    public void returnResData(List<ResExtBean> list) {
        adapter.refresh(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MmkvUtils.get("KEY_AD_FLAG",false)) {
            if (UserInfoUtils.getInstance().isVip()) {
            }
        }
        // Re-evaluated on each resume so the banner follows the current VIP state.
        if (UserInfoUtils.getInstance().isVip()) {
            mBinding.bannerAd.setVisibility(View.GONE);
        } else {
            mBinding.bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
