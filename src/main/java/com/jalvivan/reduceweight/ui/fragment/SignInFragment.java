/*
 * Shows a sign-in screen with three parts: a paged list of sign-in entries fetched through
 * CenterPresenter, a button that marks today's sign-in and opens AddSignContentActivity, and
 * pull-to-refresh and load-more on the list. Each request records in mCurAction whether it is a
 * refresh or a load-more. httpCallback and httpError read that flag to decide which animation to
 * finish and whether to replace or extend the list. Views are bound with ButterKnife in
 * onCreateView and released in onDestroyView, and the presenter is injected in initInject.
 */
package com.jalvivan.reduceweight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.adapter.SignAdapter;
import com.jalvivan.reduceweight.base.BaseActivity;
import com.jalvivan.reduceweight.base.BaseMvpFragment;
import com.jalvivan.reduceweight.bean.AddressBean;
import com.jalvivan.reduceweight.bean.GetSignInListBean;
import com.jalvivan.reduceweight.constant.SPConst;
import com.jalvivan.reduceweight.response.GetSignListResponse;
import com.jalvivan.reduceweight.response.StarListResponse;
import com.jalvivan.reduceweight.ui.activity.AddSignContentActivity;
import com.jalvivan.reduceweight.ui.activity.contract.CenterContract;
import com.jalvivan.reduceweight.ui.activity.presenter.CenterPresenter;
import com.jalvivan.reduceweight.utils.FriendConstant;
import com.jalvivan.reduceweight.utils.MySharedPreferences;
import com.jalvivan.reduceweight.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     describe: 签到
 * </pre>
 */

public class SignInFragment extends BaseMvpFragment<CenterPresenter> implements CenterContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.iv_banner_sign)
    ImageView iv_banner_sign;
    private BaseActivity mActivity;
    private SignAdapter mSignAdapter;
    private MySharedPreferences preferences;
    /**
     * These are the values of mCurAction: 0 means the pending reply replaces the list, and 1 means
     * it appends the next page.
     */
    private static int ACTION_REFRESH = 0;//下拉刷新
    private static int ACTION_LOADMORE = 1;//加载更多
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    /**
     * Pages start at 1. Pull-to-refresh and becoming visible reset this to 1, and only a successful
     * load-more adds one.
     */
    private int mCurPage = 1;
    private int mCurAction = ACTION_REFRESH;//下拉刷新0还是上拉加载1

    /**
     * Replaced on each load-more by whatever the adapter's getData returns, and then extended with
     * the new page.
     */
    private List<GetSignListResponse.ListBean> old_data = new ArrayList<>();

    @Override
    public void onHiddenChanged(boolean hidden) {
        // These calls only log. Reloading on reappearance happens in onSupportVisible.
        Log.e("amap", "是否被隐藏了？"+hidden);
        if(!hidden){
            Log.e("amap", "刷新数据吧"+hidden);
        }

        super.onHiddenChanged(hidden);
    }
    @Override
    public void onResume() {

        Log.e("amap", "看得见了");
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("amap", "看得见了");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sign_in;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Collects the names of plain files directly in path that end with ".txt". Subfolders are
     * skipped and not searched. A path that is not a readable folder gives an empty vector.
     */
    public static Vector<String> getFileName(String path){

        File file = new File(path);

        File[] files = file.listFiles();

        Vector<String> fileNames = new Vector<String>();

        // listFiles gives null when path is not a folder or cannot be read, and that case becomes
        // the empty result.
        if (files == null) {
            return fileNames;
        }

        String fileNme;

        for(int i=0;i<files.length;i++){

            File fl = files[i];

            String name=fl.getName();

            /**
             *

             判断是否为文件夹
             */

            if(fl.isDirectory()){

                continue;

            }else{

                // The match is case-sensitive, so "notes.TXT" is skipped while "notes.txt" is
                // kept.
                if(name.endsWith(".txt")){

                    fileNme = files[i].getName();

                    Log.e("eee","文件名 ： "+fileNme);

                    fileNames.add(fileNme);

                }
            }

        }

        return fileNames;

    }

    @Override
    protected void initViewAndData() {
        mActivity = getBindingActivity();
        // Registers this fragment so onEvent receives AddressBean posts.
        EventBus.getDefault().register(this);

        // Sets up only the list and the refresh listeners. The first page is requested in
        // onSupportVisible.
        updateScanData();
    }

    /**
     * Reloads the first page every time the fragment becomes visible, as a pull-to-refresh does.
     * The sign-in mark is then restored from preferences by comparing day of month only, so a
     * stored 5 matches on the 5th of any month.
     */
    @Override
    public void onSupportVisible() {
        mCurPage = 1;
        requestSignIn(false, "");
        preferences=new MySharedPreferences(getActivity(),SPConst.Sign);
        Calendar calendar = Calendar.getInstance();
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A missing value reads as 0, which no day of month (1 to 31) equals, so the mark starts
        // unselected.
        Integer sign = (Integer)preferences.getValue(SPConst.Sign, 0);
        if( sign==day){
            iv_sign.setSelected(true);
        }else{
            iv_sign.setSelected(false);
        }
        super.onSupportVisible();
    }

    @Subscribe
    public void onEvent(AddressBean event) {
    }

    /**
     * Builds a page request with an empty filter param and five items per page. A refresh asks for
     * mCurPage, and a load-more asks for mCurPage + 1 without changing mCurPage. For example, with
     * mCurPage at 2, a load-more asks for page 3, and only a successful reply moves mCurPage to 3.
     */
    private void requestSignIn(boolean isLoadMore, String province) {

        if (isLoadMore) {
            mCurAction = ACTION_LOADMORE;
        } else {
            mCurAction = ACTION_REFRESH;
        }
        GetSignInListBean signInListBean = new GetSignInListBean();

        GetSignInListBean.ParamBean paramBean = new GetSignInListBean.ParamBean();


        if (isLoadMore) {
            signInListBean.setPageNum(mCurPage + 1);
        } else {
            signInListBean.setPageNum(mCurPage);
        }

        signInListBean.setPageSize(5);
        signInListBean.setParam(paramBean);

        mPresenter.getSignList(signInListBean);
    }

    /**
     * Set in onCreateView and used in onDestroyView to release the bindings.
     */
    Unbinder unbinder;

    private void updateScanData() {

        List<String> fList = new ArrayList<>();

        MySharedPreferences preferences = new MySharedPreferences(mActivity, FriendConstant.Sp_Name);

        String m_cFriendPhoneList = (String) preferences.getValue(FriendConstant.Phone_Key, "");

        if (!m_cFriendPhoneList.isEmpty()){

            fList.add(m_cFriendPhoneList);
        }

        // Vertical scrolling is switched off in the layout manager, so the list does not scroll on
        // its own.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.VERTICAL);
        //适配器
        mSignAdapter = new SignAdapter();
        rv.setAdapter(mSignAdapter);
        List<StarListResponse.ListBean> list = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            list.add(new StarListResponse.ListBean());
        }

        //下啦刷新
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1, dropping however far load-more had got.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestSignIn(false, "");
            }
        });
        //上啦加载
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurPage is not advanced here. httpCallback does that only when the page arrives
                // successfully.
                mCurAction = ACTION_LOADMORE;
                requestSignIn(true, "");
            }
        });
    }

    /**
     * A successful refresh replaces the list with the reply. A successful load-more appends the
     * reply and advances mCurPage. On a failed reply only the matching animation is stopped, so
     * the list and page stay as they were and the next load-more asks for the same page again.
     */
    @Override
    public void httpCallback(GetSignListResponse response) {

        if (response.isSuccess()) {
            //如果是下拉刷新
            if (mCurAction == ACTION_REFRESH) {
                //下拉刷新
                mSmartRefresh.finishRefresh();
                //加载列表更新成功数据
                mSignAdapter.setNewData(response.getList());

            } else if (mCurAction == ACTION_LOADMORE) {
                //上啦刷新加载更多
                mSmartRefresh.finishLoadMore();

                // The appended list is built from the adapter's current data and then handed back
                // with setNewData.
                old_data = mSignAdapter.getData();

                old_data.addAll(response.getList());
                //加入新数据
                mSignAdapter.setNewData(old_data);

                // Counted only after the append, so a failed load-more leaves the page number
                // unchanged.
                mCurPage++;
            }
        } else {
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void httpError(String msg) {
        // A network error only stops the animation for the request type last started. The list and
        // page number are left untouched.
        if (mCurAction == ACTION_REFRESH) {
            mSmartRefresh.finishRefresh();
        } else if (mCurAction == ACTION_LOADMORE) {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views of the layout inflated by the base class, and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so nothing here may touch them later.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_sign, R.id.rv, R.id.iv_banner_sign})
    public void onViewClicked(View view) {
        // Clicks on rv and iv_banner_sign also reach this method but match no case, so they do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_sign:
                // A selected iv_sign means today's sign-in is already done, so only a toast is
                // shown.
                if(iv_sign.isSelected()==true){
                    ToastUtils.shortShowStr(mContext,"已完成签到！");
                }else{

                    // Both images are marked selected before the content screen opens.
                    // onSupportVisible later resets iv_sign from preferences.
                    iv_sign.setSelected(true);
                    iv_banner_sign.setSelected(true);
                    Intent intent = new Intent(mContext, AddSignContentActivity.class);
                    startActivity(intent);

                }
                break;
        }
    }
}
