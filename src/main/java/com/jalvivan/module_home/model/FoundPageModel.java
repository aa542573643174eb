/*
 * Passes a caller-built query map to the user repository and returns the ResExt list stream
 * unsubscribed, so the caller picks the observer and handles results.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.FoundPageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class FoundPageModel extends BaseViewModel<FoundPageView> {
    /*列表*/
    public Observable<List<ResExtBean>> getResEx(Map<String, Object> map) {
        // The lifecycle owner comes from the bound view, so mView must be set before this call.
        return RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), map);
    }
}
