/*
 * Shows a paged list of course items and opens a video screen when one is tapped. The recycler
 * layout calls the load config for each page; the config adds a fixed type filter to the request
 * map and gets the data from the ViewModel's getResEx. The banner ad is shown or hidden on each
 * resume based on the user's VIP state.
 */
package com.jalvivan.module_home.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentFoundPageBinding;
import com.jalvivan.module_home.model.FoundPageModel;
import com.jalvivan.module_home.view.FoundPageView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tank.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.tank.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(FoundPageModel.class)
public class FoundPageFragment extends BaseMVVMFragment<FoundPageModel, FragmentFoundPageBinding> implements FoundPageView, BaseBindingItemPresenter<ResExtBean> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_found_page;
    }

    @Override
    public void initView() {

        // Starts with no data; the recycler layout fills it from the responses.
        SingleTypeBindingAdapter resPageAdapter = new SingleTypeBindingAdapter(mActivity,null,R.layout.item_found_course);
        resPageAdapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> requestMap, int lastIndex) {
                Map<String,Object> map = new HashMap<>();
                map.put("type","33");

                requestMap.put("param",map);
                return mViewModel.getResEx(requestMap);
            }
        });
        // Sends the first request; later pages and refreshes go through the same config.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .adapter(resPageAdapter)
                .build());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, ResExtBean item) {
        if(PublicFunction.checkCanNext()){
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withString("type",item.type)
                    .withInt("position",position)
                    .navigation();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if(MmkvUtils.get("KEY_AD_FLAG", false)){
            UserInfoUtils.getInstance().isVip();
        }

        // Checked on every resume, so a change in VIP state takes effect when the user comes back
        // to this page.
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
