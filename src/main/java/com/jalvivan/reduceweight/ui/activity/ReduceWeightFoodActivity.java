/*
 * Lists reduce-weight food items three per page, with pull-to-refresh and load-more, and opens a
 * tapped item's content in WebUrlActivity. The first load and both gestures go through
 * requestResourceData, which builds a paged GetResBean for the presenter. The result returns in
 * httpCallback(ResourceResponse), which uses mCurAction to choose between replacing or appending
 * the list and to pick which spinner to stop. mCurPage counts pages already shown and advances
 * only after a successful load-more; the other contract callbacks have no visible effect.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.adapter.TeachAdapter;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.GetResBean;
import com.jalvivan.reduceweight.constant.TypeConst;
import com.jalvivan.reduceweight.response.ChapterResInformationResponse;
import com.jalvivan.reduceweight.response.EnshrineResponse;
import com.jalvivan.reduceweight.response.LearningTimeResponse;
import com.jalvivan.reduceweight.response.NodeListResponse;
import com.jalvivan.reduceweight.response.ResInformationResponse;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.ui.activity.contract.VideoDetailsContract;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReduceWeightFoodActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<ResourceResponse.ListBean> mReduceWeightFoodList = new ArrayList<>();
    private TeachAdapter mTeachAdapter;
    /**
     * Set by the listeners before each request and read by every callback. It starts as refresh,
     * so the first load replaces the adapter's data.
     */
    private int mCurAction = ACTION_REFRESH;
    /**
     * Last page whose items are shown, 1-based; load-more asks for the page after it.
     */
    private int mCurPage = 1;
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    protected int getLayout() {
        return R.layout.fragment_food_book;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViewAndData() {
        initTeachAdapter();
        // Initial load of page 1; mCurAction is already ACTION_REFRESH from its initialiser.
        requestResourceData(false, TypeConst.Reduce_Weight_Food);
    }

    private void initTeachAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        mTeachAdapter = new TeachAdapter();
        // A refresh resets to page 1, so later load-more requests start again from page 2.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            mCurPage = 1;
            mCurAction = ACTION_REFRESH;
            requestResourceData(false, TypeConst.Reduce_Weight_Food);
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            mCurAction = ACTION_LOADMORE;
            requestResourceData(true, TypeConst.Reduce_Weight_Food);
        });
        // position indexes the adapter's current data, which holds every page loaded so far.
        mTeachAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ReduceWeightFoodActivity.this, WebUrlActivity.class);
            ResourceResponse.ListBean listBean = mTeachAdapter.getData().get(position);
            // The item's content field is passed as the URL to load.
            intent.putExtra("url", listBean.getContent());
            // Extras are keyed "url" and "title". The receiving activity must read these exact
            // keys.
            intent.putExtra("title", listBean.getName());
            startActivity(intent);
        });
        rv.setAdapter(mTeachAdapter);

    }

    private void requestResourceData(boolean isLoadMore, String type) {
        GetResBean getResBean = new GetResBean();
        // Example: with two pages shown mCurPage is 2, so load-more requests page 3. A refresh
        // requests mCurPage, which the refresh listener has already reset to 1.
        if (isLoadMore) {
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        // Three items per page, so page 3 covers items 7 to 9.
        getResBean.setPageSize(3);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
    }

    @Override
    public void httpCallback(ResourceResponse response) {
        if (response.isSuccess()) {
            List<ResourceResponse.ListBean> list = response.getList();
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();
                // On refresh the returned list replaces the adapter data as it is.
                mTeachAdapter.setNewData(list);
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();
                // Appends to the adapter's own list and passes it back, so earlier pages stay in
                // place.
                List<ResourceResponse.ListBean> data = mTeachAdapter.getData();
                data.addAll(list);
                mTeachAdapter.setNewData(data);
                // The page advances only here. A failed load-more leaves mCurPage unchanged, so
                // the next attempt asks for the same page again.
                mCurPage++;
            }
        } else {
            // On failure the active spinner still stops, and neither the list nor the page number
            // changes.
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (response.isSuccess()) {


        }
    }

    @Override
    public void httpCallback(NodeListResponse rInfo) {
        if (rInfo.isSuccess()) {
            List<NodeListResponse.NodeListBean> list = rInfo.getList();
            if (list != null) {
                int size = list.size();
            }
        }
    }

    @Override
    public void httpCallback_Collect(BaseResponse response) {

    }

    @Override
    public void httpCallback(ResInformationResponse response) {

    }

    @Override
    public void httpCallback(EnshrineResponse response) {

    }

    @Override
    public void httpCallback(LearningTimeResponse response) {

    }

    @Override
    public void httpCallback(ChapterResInformationResponse response) {
        if (response.isSuccess()) {

        }
    }

    /**
     * Network errors only stop the spinner for the action in flight; mCurPage stays as it was.
     */
    @Override
    public void httpError(String message) {
        if (mCurAction == ACTION_REFRESH) {
            mSmartRefresh.finishRefresh();
        } else if (mCurAction == ACTION_LOADMORE) {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
