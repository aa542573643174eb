/*
 * Running screen that pages through list items of type TypeConst.Run via the presenter and shows
 * them in a YogaAdapter, with pull-to-refresh and load-more. mCurAction records which gesture
 * issued the last request, so the success, failure and error callbacks end the matching animation
 * and either replace or append data. mCurPage is the last page loaded. Load-more asks for mCurPage
 * + 1 and advances the counter only when the response succeeds.
 */
package com.jalvivan.reduceweight.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.adapter.YogaAdapter;
import com.jalvivan.reduceweight.base.BaseMvpActivity;
import com.jalvivan.reduceweight.bean.GetBSListBean;
import com.jalvivan.reduceweight.bean.WxPayMessageBean;
import com.jalvivan.reduceweight.constant.TypeConst;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.ui.activity.contract.YogaContract;
import com.jalvivan.reduceweight.ui.activity.presenter.YogaPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑步
 */
public class RunActivity extends BaseMvpActivity<YogaPresenter> implements YogaContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_yoga)
    RecyclerView rv_yoga;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    private YogaAdapter mYogaAdapter;
    /**
     * Last page successfully loaded, starting at 1.
     */
    private int mCurPage = 1;
    /**
     * These two values are compared with mCurAction to tell a refresh reply from a load-more
     * reply.
     */
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    private int mCurAction = ACTION_REFRESH;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The initial load uses page mCurPage (1) while mCurAction still holds its default
        // ACTION_REFRESH, so its reply replaces the list.
        requestResourceData(false, TypeConst.Run);

        tv_title.setText("跑步");

        initAdapter();
    }

    private void initAdapter() {
        mYogaAdapter = new YogaAdapter();
        // Vertical scrolling is always allowed.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_yoga.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Item taps do nothing.
        mYogaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rv_yoga.setAdapter(mYogaAdapter);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and its reply replaces the list.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;//状态成刷新状态
                requestResourceData(false, TypeConst.Run);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page counter is not moved here. The request asks for mCurPage + 1, and the
                // counter advances only on success.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, TypeConst.Run);
            }
        });
    }

    /**
     * 列表接口
     *
     * @param response
     */
    @Override
    public void httpCallback(DailyReadingListResponse response) {
        if (response.isSuccess()) {
            // A refresh reply replaces the adapter data with this page.
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();// 结束下拉刷新
                mYogaAdapter.setNewData(response.getList());
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();// 结束上拉加载
                // Appends to the adapter's own list and passes it back. For example, with page 1
                // shown, load-more requests page 2, and on success mCurPage becomes 2, so the next
                // load-more asks for page 3.
                List<DailyReadingListResponse.BookListInfo> bookList = mYogaAdapter.getData();
                bookList.addAll(response.getList());
                mYogaAdapter.setNewData(bookList);
                mCurPage++;// 增加页码
            }
        } else {
            // A failed reply only ends the running animation and keeps the shown data and page
            // counter.
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();// 结束下拉刷新
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();// 结束上拉加载
            }
        }
    }

    private void requestResourceData(boolean isMore, String labelType) {
        GetBSListBean getBSListBean = new GetBSListBean();
        GetBSListBean.BookListParam param = new GetBSListBean.BookListParam();
        if (isMore) {
            getBSListBean.setPageNum(mCurPage + 1);
        } else {
            getBSListBean.setPageNum(mCurPage);
        }
        // Pages hold 4 items each.
        getBSListBean.setPageSize(4);
        param.setType(labelType);
        getBSListBean.setParam(param);
        mPresenter.getList(getBSListBean);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEvent(WxPayMessageBean wxPayMessageBean) {
        wxPayMessageBean.isWxPay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * 对话框
     */
    public void dialogShow() {
        // Inflates dialog_common with no parent, wraps it in a dialog styled loading_dialog_style,
        // and keeps it in the alertDialog field this class inherits.
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_common, null);
        alertDialog = new AlertDialog.Builder(this, R.style.loading_dialog_style).setView(view).create();
        alertDialog.show();
    }

    @Override
    public void httpError(String error) {
        // Network errors end the animation matching the last gesture, just as a failed reply does.
        if (mCurAction == ACTION_REFRESH) {
            mSmartRefresh.finishRefresh();// 结束下拉刷新
        } else if (mCurAction == ACTION_LOADMORE) {
            mSmartRefresh.finishLoadMore();// 结束上拉加载
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yoga;
    }

    /**
     * The back icon behaves like the system Back action.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
