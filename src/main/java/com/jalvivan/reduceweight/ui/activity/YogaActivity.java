/*
 * Lists yoga entries in a RecyclerView inside a pull-to-refresh layout. Each request asks the
 * presenter for one page of entries of type TypeConst.Yoga. mCurAction records whether the pending
 * request is a refresh or a load-more, and httpCallback and httpError use it to pick which
 * animation to stop. It also decides whether to replace or append the adapter data. Refresh goes
 * back to page 1, while load-more asks for mCurPage + 1 and moves mCurPage forward only after a
 * successful response.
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

public class YogaActivity extends BaseMvpActivity<YogaPresenter> implements YogaContract.View {




    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_yoga)
    RecyclerView rv_yoga;


    /**
     * Number of the last page merged into the adapter; it starts at 1 and is reset to 1 on
     * refresh.
     */
    private int mCurPage = 1;
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    /**
     * Set before every request so the response handlers finish the matching refresh or load-more
     * animation.
     */
    private int mCurAction = ACTION_REFRESH;
    private List<DailyReadingListResponse.BookListInfo> old_data;

    private YogaAdapter mYogaAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_yoga;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        requestResourceData(false, TypeConst.Yoga);
        tv_title.setText("瑜伽");
        initAdapter();
    }


    private void initAdapter() {
        mYogaAdapter = new YogaAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_yoga.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mYogaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        rv_yoga.setAdapter(mYogaAdapter);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page and later replaces all items.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false, TypeConst.Yoga);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurPage stays as it is here; the request asks for the next page, and the
                // counter only moves once that page arrives.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, TypeConst.Yoga);
            }
        });
    }


    @Override
    public void httpCallback(DailyReadingListResponse infoResponse) {
        if (infoResponse.isSuccess()) {
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();
                mYogaAdapter.setNewData(infoResponse.getList());
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();
                // The current items are read, the new page is appended, and the combined list is
                // set back on the adapter, so earlier pages stay in front.
                old_data = mYogaAdapter.getData();
                old_data.addAll(infoResponse.getList());
                mYogaAdapter.setNewData(old_data);
                // Example: with mCurPage 2, load-more requested page 3; after it arrives mCurPage
                // becomes 3, so the next load-more asks for page 4.
                mCurPage++;
            }

        } else {
            // An unsuccessful response only stops the animation, leaving the items and mCurPage
            // unchanged.
            if (mCurAction == ACTION_REFRESH) {
                mSmartRefresh.finishRefresh();
            } else if (mCurAction == ACTION_LOADMORE) {
                mSmartRefresh.finishLoadMore();
            }
        }

    }

    private void requestResourceData(boolean more, String type) {
        GetBSListBean getBSListBean = new GetBSListBean();
        GetBSListBean.BookListParam bookListParam = new GetBSListBean.BookListParam();
        // For example, with mCurPage 1 a load-more requests page 2 and a refresh requests page 1.
        if (more) {
            getBSListBean.setPageNum(mCurPage + 1);
        } else {
            getBSListBean.setPageNum(mCurPage);
        }
        getBSListBean.setPageSize(7);
        bookListParam.setType(type);
        getBSListBean.setParam(bookListParam);
        mPresenter.getList(getBSListBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayMessageBean wxPayMessageBean) {
        if (wxPayMessageBean.isWxPay()){


        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through YogaActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    public void dialogShow() {

        // The dialog layout is inflated with no parent and then shown in an AlertDialog using
        // loading_dialog_style.
        View view = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_common, null);
        alertDialog = new AlertDialog.Builder(this, R.style.loading_dialog_style).setView(view).create();
        alertDialog.show();
    }




    /**
     * 请求失败
     */
    @Override
    public void httpError(String value) {
        // Failure stops whichever animation is running; because mCurPage is untouched, a retried
        // load-more asks for the same page again.
        if (mCurAction == ACTION_REFRESH) {
            mSmartRefresh.finishRefresh();
        } else if (mCurAction == ACTION_LOADMORE) {
            mSmartRefresh.finishLoadMore();
        }
    }



    @OnClick({R.id.iv_back, R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon closes the screen through the normal back handling.
                this.onBackPressed();
                break;

            case R.id.ll:
                break;
        }
    }
}
