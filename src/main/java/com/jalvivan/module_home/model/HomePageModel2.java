/*
 * Requests the app version and the ResExt list for the home page view and writes each result to
 * the log without handing it back to the view. Both requests use the view's lifecycle owner and
 * activity, so the bound view must be available when either method runs. Each method subscribes
 * immediately and returns nothing, so callers get no handle on the request.
 */
package com.jalvivan.module_home.model;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_home.view.HomePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Same as HomePageModel, except the ResExt list request sends a page size.
 */
public class HomePageModel2 extends BaseViewModel<HomePageView> {
    public void sendReuest() {
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), "YOUR_APP_ID",
                AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel()).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(AppVersionBean versionBean) {
                LogUtils.d(versionBean.toString());
            }
        });
    }

    public void getResExtList() {
        Map<String,Object> map = new HashMap<>();
        // The value is boxed as an Integer; the map is typed with Object values so keys of other
        // types can sit beside it.
        map.put("pageSize",3);
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(List<ResExtBean> resExtBeans) {
                // The list is only logged; no view method receives it.
                LogUtils.d(resExtBeans);
            }
        });
    }
}
