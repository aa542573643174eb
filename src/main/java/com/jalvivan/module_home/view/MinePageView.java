package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * Click callbacks for the mine page, one per entry.
 */
public interface MinePageView extends BaseMVVMView {

    /*登录*/
    void onLogin();

    /*功能反馈*/
    void onFeedback();

    /*联系客服*/
    void onLxkf();

    /*常见问题*/
    void onFAQ();

    /*关于我们*/
    void onAboutAs();

    /*隐私政策*/
    void onYszc();

    /*开通vip*/
    void onVip();
}
