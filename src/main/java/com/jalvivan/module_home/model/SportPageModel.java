/*
 * Requests ResExt items with a page size of 3 and a nested type filter, and hands the resulting
 * list to the bound SportPageView through returnResData.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.SportPageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportPageModel extends BaseViewModel<SportPageView> {

    public void getResEx() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize",3);
            // Filter values sit in their own map under the param key, not at the top level of the
            // request map.
            Map<String,String> param = new HashMap();
            param.put("type","33");
        map.put("param",param);

        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(List<ResExtBean> resExtBeans) {
                // This callback is the only path that hands loaded data back to the view.
                mView.returnResData(resExtBeans);
            }
        });
    }


}
