/*
 * View contract that receives the ResExt list loaded by SportPageModel through returnResData.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.List;

public interface SportPageView extends BaseMVVMView {
    /*返回数据*/
    void returnResData(List<ResExtBean> list);
}
