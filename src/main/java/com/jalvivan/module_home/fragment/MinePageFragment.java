/*
 * Shows the user's profile header and membership state, and turns taps from the bound layout into
 * navigation. initView hands this fragment to the binding and draws the header once through
 * initUserInfo. The EventBus handler redraws it on login, logout, payment and profile-update
 * events, and onResume shows or hides the banner ad by VIP status. Account and VIP entries go to
 * the login route first when no user is logged in.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.AppUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout's data binding so its click bindings can reach the
        // on* callbacks.
        mBinding.setView(this);
        initUserInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onLogin() {
        // A logged-out user is sent to the phone login route instead of the user info screen;
        // onVip uses the same gate.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
        }

    }

    @Override
    public void onVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
        }
    }

    @Override
    public void onFeedback() {
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void onFAQ() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    @Override
    public void onLxkf() {

        AppUtil.INSTANCE.openCustomerService();

    }

    /**
     * Badge visibility comes from the stored "key_pay" flag (default false), not from the user
     * info. This method is rerun on every handled event, so each branch sets every view it
     * touches.
     */
    private void initUserInfo() {
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.ivVip.setVisibility(View.VISIBLE);
            mBinding.tvVip.setVisibility(View.VISIBLE);
            mBinding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            // The icon becomes INVISIBLE and keeps its space, while the two text views become GONE
            // and collapse.
            mBinding.ivVip.setVisibility(View.INVISIBLE);
            mBinding.tvVip.setVisibility(View.GONE);
            mBinding.tvLevel.setVisibility(View.GONE);
        }
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        if (userInfo == null) {
            //未登录
            mBinding.tvName.setText("未登录");
        } else {
            // A type of "2" shows a fixed label in place of any name; otherwise the nickname is
            // shown, falling back to the account when the nickname is null or empty.
            if ("2".equals(userInfo.type)) {
                mBinding.tvName.setText("游客");
            } else {
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    mBinding.tvName.setText(userInfo.account);
                } else {
                    mBinding.tvName.setText(userInfo.nickName);
                }
            }
            // Level text is set even when tvLevel is hidden by the flag above: 0 or below gives
            // the plain-user label, exactly 9 the permanent label, and any other value, say 3, the
            // expiry label followed by dueTime.
            if (userInfo.level <= 0) {
                mBinding.tvLevel.setText("普通用户");
            } else if (userInfo.level == 9) {
                mBinding.tvLevel.setText("永久会员");
            } else {
                mBinding.tvLevel.setText("会员到期时间: " + userInfo.dueTime);
            }
        }
    }

    /**
     * Runs on the main thread because initUserInfo touches views; each of the four codes is
     * checked on its own and simply redraws the header, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        if (entity.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        if (entity.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }
        if (entity.getCode() == EventBusConstants.PAY_SUCCESS) {
            initUserInfo();
        }

        if (entity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MmkvUtils.get("KEY_AD_FLAG",false)) {
            if (UserInfoUtils.getInstance().isVip()) {
            }
        }
        // Checked on every resume, so VIP status gained on another screen hides the banner when
        // the user returns.
        if (UserInfoUtils.getInstance().isVip()) {
            mBinding.bannerAd.setVisibility(View.GONE);
        } else {
            mBinding.bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super. onDestroyView();
    }
}
