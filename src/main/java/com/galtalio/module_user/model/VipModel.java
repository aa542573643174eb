/*
 * Makes three requests to the user repository, each tied to the view's lifecycle owner and shown
 * with a ProgressObserver on the view's activity. Results leave only through the VipView callbacks
 * returnMemberLevel, returnPayOrder and returnUserInfo, called from _onNext. mView must be
 * attached before any of these methods is called.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.VipView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.OrderBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

/**
 * The membership goods, new pay orders and the user, from the backend.
 */
public class VipModel extends BaseViewModel<VipView> {

    /**
     * 会员商品
     */
    public void memberLevel() {
        // mView is read at call time for both the lifecycle owner and the activity, so it must not
        // be null here.
        RepositoryManager.getInstance().getUserRepository().getMemberLevel(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<GoodsBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(List<GoodsBean> list) {
                mView.returnMemberLevel(list);
            }
        });
    }

    /**
     * 下单: the new order is unpaid until the payment goes through.
     */
    public void addPayOrder(Map<String, Object> params) {
        // params go to the repository unchanged; the caller supplies whatever keys the order
        // needs.
        RepositoryManager.getInstance().getUserRepository().addPayOrder(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<OrderBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(OrderBean orderBean) {
                mView.returnPayOrder(orderBean);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The fetched user is only handed to returnUserInfo; unlike PhoneLoginActivity, nothing
        // here stores it in UserInfoUtils.
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                mView.returnUserInfo(userInfoBean);
            }
        });
    }
}
