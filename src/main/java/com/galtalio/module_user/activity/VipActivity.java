/*
 * Lists the membership goods, lets the user pick one and a payment channel, and asks VipModel to
 * create a pay order, which it then hands to the Alipay or WeChat SDK. The flow runs initView →
 * memberLevel → returnMemberLevel, then a pick (onItemClick1 or onKt) opens PayDialogFragment,
 * whose account leads to onPay → addPayOrder. An order arriving in returnPayOrder is dispatched by
 * payerType. After a payment succeeds, user info is fetched again and returnUserInfo stores it and
 * broadcasts UPDATE_USER_INFO. The fields list, goodsBean and recAccount carry the current choice
 * between these steps.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.galtalio.module_user.databinding.ItemGoodsBinding;
import com.galtalio.module_user.dialogfragment.PayDialogFragment;
import com.galtalio.module_user.model.VipModel;
import com.galtalio.module_user.view.VipView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.GoodsListBean;
import com.tank.libdatarepository.bean.OrderBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.bean.WxSignBean;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.BaseDataBindingDecorator;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe  : VIP界面
 */
@CreateViewModel(VipModel.class)
public class VipActivity extends BaseMVVMActivity<VipModel, ActivityVipBinding> implements VipView, BaseBindingItemPresenter<GoodsBean> {

    /**
     * Created in initView with no data; returnMemberLevel and the selection handlers call refresh
     * on it.
     */
    private SingleTypeBindingAdapter adapter;
    /**
     * One span instance is reused for every struck-through original price, both in grid items and
     * in the permanent-price label.
     */
    private StrikethroughSpan strikethroughSpan;
    private UserInfoBean userInfo;
    /**
     * Payment channel code sent as recAccount. It starts as "61", the value onWxPay sets, so the
     * WeChat branch of onPay applies until onZfbPay or the pay dialog changes it.
     */
    private String recAccount = "61";
    /**
     * Goods from the last non-empty returnMemberLevel; stays null until then, and the click
     * handlers index into it.
     */
    List<GoodsBean> list;
    /**
     * Item to be bought; onPay returns silently while this is null.
     */
    GoodsBean goodsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        super.initView();
        // Transparent status bar with light icons and no system-window fitting, so the layout
        // draws under the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        mBinding.setView(this);
        // The action bar's right text opens the purchase agreement page.
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer data) {
                PrivacyWebActivity.start(VipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });
        userInfo = UserInfoUtils.getInstance().getUserInfo();
        mBinding.setData(userInfo);
        strikethroughSpan = new StrikethroughSpan();
        // Goods are shown three per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_goods);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<GoodsBean, ItemGoodsBinding>() {
            @Override
            public void decorator(ItemGoodsBinding binding, int type, int layout, GoodsBean data) {
                // Prices are held in cents and divided by 100.0, so an originalPrice of 12800
                // shows as "原价 128.0".
                String price = "原价 " + data.originalPrice / 100.0;
                SpannableString sp = new SpannableString(price);
                sp.setSpan(strikethroughSpan, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvOriginalPrice.setText(sp);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // Requests the goods list; the activity fills the grid when returnMemberLevel is called.
        mViewModel.memberLevel();
    }

    @Override
    public void returnMemberLevel(List<GoodsBean> data) {
        // An empty list changes nothing, so list and goodsBean keep their earlier values.
        if (data.size() > 0) {
            for (GoodsBean bean : data) {
                // Goods with code 9 are preselected and also shown in the separate
                // permanent-membership price labels; if several have code 9, the last one ends up
                // in goodsBean.
                if (bean.code == 9) {
                    bean.isSelect = true;
                    goodsBean = bean;
                    mBinding.tvForeverPrice.setText("¥" + bean.price / 100.0);
                    //永久会员原价
                    String foreverPrice = "原价 " + bean.originalPrice / 100.0;
                    SpannableString foreverSp = new SpannableString(foreverPrice);
                    foreverSp.setSpan(strikethroughSpan, 0, foreverPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvForeverOriginalPrice.setText(foreverSp);
                }
            }
            list = data;
            adapter.refresh(data);
        }
    }

    @Override
    public void returnPayOrder(OrderBean bean) {
        // Any payerType other than "ALI" or "WX" is ignored and no payment starts.
        if ("ALI".equals(bean.payerType)) {
            zfbPay(bean);
        } else if ("WX".equals(bean.payerType)) {
            wxPay(bean);
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        mBinding.setData(userInfoBean);
        // The fresh user info replaces the in-memory copy and the saved copy, then other screens
        // are told through UPDATE_USER_INFO.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        // A user who is now VIP but has no phone number is sent to BindPhoneActivity.
        if (UserInfoUtils.getInstance().isVip() && TextUtils.isEmpty(userInfoBean.phone)) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    /**
     * Only changes the selection; unlike onItemClick1 it opens no pay dialog.
     */
    @Override
    public void onItemClick(int position, GoodsBean goodsBean) {
        for (GoodsBean bean : list) {
            bean.isSelect = false;
        }
        // Every flag is cleared first so exactly one item shows as selected before the grid is
        // redrawn.
        list.get(position).isSelect = true;
        this.goodsBean = goodsBean;
        adapter.refresh();
    }

    /**
     * Selects the item as onItemClick does, then opens the pay dialog; the account picked there
     * replaces recAccount before onPay runs.
     */
    public void onItemClick1(int position, GoodsBean goodsBean) {
        for (GoodsBean bean : list) {
            bean.isSelect = false;
        }
        list.get(position).isSelect = true;
        this.goodsBean = goodsBean;
        adapter.refresh();

        PayDialogFragment payDialogFragment = new PayDialogFragment();
        payDialogFragment.setOnPayListener(new PayDialogFragment.OnPayListener() {
            @Override
            public void onPayAccount(String account) {
                recAccount = account;
                onPay();
            }
        });
        payDialogFragment.show(getSupportFragmentManager());
    }

    //永久会员
    public void onKt() {
        // Selects the goods with code 9 and clears every other flag in the same pass; if no item
        // has code 9, goodsBean keeps its previous value.
        for (GoodsBean bean : list) {
            bean.isSelect = false;
            if (bean.code == 9) {
                bean.isSelect = true;
                goodsBean = bean;
            }
        }
        adapter.refresh();

        PayDialogFragment payDialogFragment = new PayDialogFragment();
        payDialogFragment.setOnPayListener(new PayDialogFragment.OnPayListener() {
            @Override
            public void onPayAccount(String account) {
                recAccount = account;
                onPay();
            }
        });
        payDialogFragment.show(getSupportFragmentManager());

    }

    private void zfbPay(OrderBean orderBean) {
        // The signed order string goes to the Alipay SDK, and the result status decides the
        // message.
        AliPayUtils.getInstance().pay(this, orderBean.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult payResult) {
                // "9000" is treated as success and triggers a user-info reload, "6001" as
                // cancelled, any other status as failure.
                if (payResult.getResultStatus().equals("9000")) {
                    ToastUtils.showShort("开通成功！");
                    mViewModel.getUserInfo();
                } else if (payResult.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    private void wxPay(OrderBean orderBean) {
        // The WeChat signature fields come from the JSON in newWxSignOrder; timestamp is converted
        // to a String for the builder.
        WxSignBean wxSignBean = GsonUtils.fromJson(orderBean.newWxSignOrder, WxSignBean.class);
        WXPayUtils.WXPayBuilder wxPayBuilder = new WXPayUtils.WXPayBuilder()
                .setAppId(wxSignBean.appid)
                .setNonceStr(wxSignBean.noncestr)
                .setPackageValue(wxSignBean.wxPackage)
                .setPartnerId(wxSignBean.partnerid)
                .setPrepayId(wxSignBean.prepayid)
                .setSign(wxSignBean.sign)
                .setTimeStamp(String.valueOf(wxSignBean.timestamp));
        // No result is handled here; a refresh after a WeChat payment comes only through the
        // PAY_SUCCESS event in event().
        wxPayBuilder.build().toWXPayNotSign(this);
    }

    public void onWxPay() {
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        // onPay reads "61" as WeChat and checks that the WeChat client is installed.
        recAccount = "61";
    }

    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        // onPay reads "62" as Alipay and checks that the Alipay client is installed.
        recAccount = "62";
    }

    public void onPay() {
        if (goodsBean == null) {
            return;
        }
        // Permanent VIPs are stopped before any order is created.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort("您已经是永久会员了,无需继续购买");
            return;
        }


        // The client app for the chosen channel must be installed before an order is created; a
        // recAccount other than "61" or "62" does nothing.
        if ("61".equals(recAccount)) {
            if (!CommonUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort("请先安装微信客户端！");
                return;
            } else {
                addPayOrder();
            }
        } else if ("62".equals(recAccount)) {
            if (!CommonUtils.checkAliPayInstalled(this)) {
                ToastUtils.showShort("请先安装支付宝客户端！");
                return;
            } else {
                addPayOrder();
            }
        }

    }

    private void addPayOrder() {
        // A zero or negative price is refused, so no order is created with a non-positive amount.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常");
            return;
        }
        if (TextUtils.isEmpty(recAccount)) {
            ToastUtils.showShort("recAccount不能为空");
            return;
        }
        // Order request: amount in cents, login channel, CNY, the selected recAccount, and body
        // and subject of the form "app name-goods name".
        Map<String, Object> params = new HashMap<>();
        params.put("amount", goodsBean.price);
        params.put("channel", ChannelUtils.getLoginChannel());
        params.put("currencyType", "CNY");
        params.put("recAccount", recAccount);
        params.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        params.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        // The goods list holds only the selected item, priced at the same amount as the order.
        List<GoodsListBean> goodsList = new ArrayList<>();
        GoodsListBean goodsListBean = new GoodsListBean();
        goodsListBean.id = goodsBean.goodId;
        goodsListBean.price = goodsBean.price;
        goodsList.add(goodsListBean);
        params.put("goodsList", goodsList);
        mViewModel.addPayOrder(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // Only PAY_SUCCESS is acted on; it reloads the user info so VIP status and the stored
        // profile update.
        if (eventEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
            mViewModel.getUserInfo();
        }
    }

    /**
     * Returns true so that the base activity registers for events, which event() needs in order to
     * receive PAY_SUCCESS.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

}
