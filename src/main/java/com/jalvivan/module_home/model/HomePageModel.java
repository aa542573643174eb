/*
 * Issues two repository requests for the home page view and only logs their results: an app
 * version check using the configured version name and channel, and a ResExt list fetch with an
 * empty query map. Each call subscribes at once and returns nothing. Both take the view's
 * lifecycle owner and hand the view's activity to ProgressObserver, so the view must be attached
 * before either call.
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

public class HomePageModel extends BaseViewModel<HomePageView> {
    public void sendReuest() {
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), "YOUR_APP_ID",
                AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel()).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(AppVersionBean versionBean) {
                // Logging is the only handling here; the version data is never passed back to the
                // view.
                LogUtils.d(versionBean.toString());
            }
        });
    }

    public void getResExtList() {
        // An empty map adds no query parameters to the request.
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), new HashMap<>()).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(List<ResExtBean> resExtBeans) {
                LogUtils.d(resExtBeans);
            }
        });
    }
}
