package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.OrderBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.List;

/**
 * The membership screen, as VipModel hands it the backend's answers.
 */
public interface VipView extends BaseMVVMView {
    void returnMemberLevel(List<GoodsBean> data);

    void returnPayOrder(OrderBean bean);

    void returnUserInfo(UserInfoBean userInfoBean);
}
