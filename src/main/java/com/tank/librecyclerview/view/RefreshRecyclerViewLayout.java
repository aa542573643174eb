package com.tank.librecyclerview.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tank.librecyclerview.builder.RecyclerLoadParams;
import com.tank.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.tank.librecyclerview.listener.RecyclerViewReturnDataListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A vertical list that loads its items page by page. Pulling down at the top reloads page 1;
 * scrolling to the end loads the next page, as long as the last page was full.
 *
 * <p>Each page comes from {@link RecyclerViewLoadNetConfig#getNetObservable}, called with a
 * request map holding "pageNum" (the page, from 1) and "pageSize" ({@link #PAGE_SIZE}). The
 * observable should emit the page's items as a List.
 */
public class RefreshRecyclerViewLayout extends FrameLayout {

    /** Items asked for per page; a shorter page means there are no more. */
    public static final int PAGE_SIZE = 10;

    private static final String TEXT_LOADING = "加载中...";
    private static final String TEXT_EMPTY = "暂无数据";
    private static final String TEXT_FAILED = "加载失败，点击重试";
    private static final String TEXT_NO_MORE = "没有更多了";
    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "松开刷新";

    private final RecyclerView mRecyclerView;
    /** Shown above the list while it is pulled down. */
    private final TextView mHeaderView;
    /** Shown in the middle while the list is empty: loading, empty or failed. */
    private final TextView mStatusView;
    /** Shown at the bottom while a next page loads, failed, or there is none. */
    private final TextView mFooterView;

    private RecyclerViewLoadNetConfig<?> mNetConfig;
    private RecyclerViewReturnDataListener mReturnDataListener;
    private SingleTypeBindingAdapter mAdapter;

    /** The last page shown; 0 before the first one arrives. */
    private int mPage;
    private int mFailedPage;
    private boolean mLoading;
    private boolean mHasMore = true;
    private Disposable mDisposable;

    private final int mTouchSlop;
    private final int mRefreshDistance;
    private float mDownY;
    private boolean mPulling;
    private float mPullDistance;

    public RefreshRecyclerViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerViewLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = dp(60);

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Room at the end of the list for the footer, so that it covers no row.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setPadding(0, 0, 0, dp(40));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
                updateFooter();
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mHeaderView = hintView(context);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));

        mStatusView = hintView(context);
        mStatusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mLoading) {
                    refresh();
                }
            }
        });
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(120), Gravity.CENTER));

        mFooterView = hintView(context);
        // After a failed load the footer retries that page; otherwise it loads the next one.
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFailedPage > 0) {
                    load(mFailedPage);
                } else {
                    loadMore();
                }
            }
        });
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));
    }

    private TextView hintView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setVisibility(GONE);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig<?> netConfig) {
        mNetConfig = netConfig;
    }

    public void setRecyclerViewReturnDataListener(RecyclerViewReturnDataListener listener) {
        mReturnDataListener = listener;
    }

    public void setRootViewBackgroundRes(@DrawableRes int res) {
        setBackgroundResource(res);
    }

    public void setRecyclerViewBackgroundRes(@DrawableRes int res) {
        mRecyclerView.setBackgroundResource(res);
    }

    /**
     * Shows the list with the given adapter and loads page 1. The net config must be set before.
     */
    public void firstLoad(RecyclerLoadParams params) {
        mAdapter = params.getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        refresh();
    }

    /**
     * Loads page 1 again and replaces the list with it; a load in flight is dropped.
     */
    public void refresh() {
        load(1);
    }

    /**
     * Loads the page after the last one shown and appends it, unless a load is running or the last
     * page was not full.
     */
    public void loadMore() {
        if (mLoading || !mHasMore || mPage == 0) {
            return;
        }
        load(mPage + 1);
    }

    private void load(final int page) {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        mLoading = true;
        showLoading(page);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNum", page);
        requestMap.put("pageSize", PAGE_SIZE);
        mNetConfig.getNetObservable(requestMap, page).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            private boolean received;

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Object data) {
                received = true;
                onPageLoaded(page, data);
            }

            @Override
            public void onError(Throwable e) {
                onLoadFailed(page);
            }

            @Override
            public void onComplete() {
                if (!received) {
                    onPageLoaded(page, null);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void onPageLoaded(int page, Object data) {
        List<Object> items = data instanceof List ? (List<Object>) data : Collections.emptyList();
        mLoading = false;
        mFailedPage = 0;
        mPage = page;
        mHasMore = items.size() >= PAGE_SIZE;
        List<Object> shown = new ArrayList<>();
        if (page > 1 && mAdapter.getListData() != null) {
            shown.addAll(mAdapter.getListData());
        }
        shown.addAll(items);
        mAdapter.refresh(shown);
        mStatusView.setVisibility(shown.isEmpty() ? VISIBLE : GONE);
        mStatusView.setText(TEXT_EMPTY);
        mFooterView.setVisibility(GONE);
        updateFooter();
        if (page == 1 && mReturnDataListener != null) {
            mReturnDataListener.onReturnData(shown);
        }
    }

    private void onLoadFailed(int page) {
        mLoading = false;
        mFailedPage = page;
        if (page == 1 && isListEmpty()) {
            mStatusView.setText(TEXT_FAILED);
            mStatusView.setVisibility(VISIBLE);
        } else {
            mFooterView.setText(TEXT_FAILED);
            mFooterView.setVisibility(VISIBLE);
        }
    }

    private void showLoading(int page) {
        if (page == 1) {
            mFooterView.setVisibility(GONE);
            if (isListEmpty()) {
                mStatusView.setText(TEXT_LOADING);
                mStatusView.setVisibility(VISIBLE);
            }
        } else {
            mFooterView.setText(TEXT_LOADING);
            mFooterView.setVisibility(VISIBLE);
        }
    }

    /** Shows "no more" while the end of a non-empty, fully loaded list is in view. */
    private void updateFooter() {
        if (mLoading || isListEmpty()) {
            return;
        }
        boolean atEnd = !mRecyclerView.canScrollVertically(1);
        if (!mHasMore && atEnd && mRecyclerView.canScrollVertically(-1)) {
            mFooterView.setText(TEXT_NO_MORE);
            mFooterView.setVisibility(VISIBLE);
        } else if (TEXT_NO_MORE.contentEquals(mFooterView.getText())) {
            mFooterView.setVisibility(GONE);
        }
    }

    private boolean isListEmpty() {
        return mAdapter == null || mAdapter.getItemCount() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canStartPull(ev.getY())) {
                    mPulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taken so that an empty list can be pulled too.
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && canStartPull(ev.getY())) {
                    mPulling = true;
                }
                if (mPulling) {
                    // Half the finger's way, so the list follows with some resistance.
                    mPullDistance = Math.max(0, (ev.getY() - mDownY - mTouchSlop) / 2);
                    mRecyclerView.setTranslationY(mPullDistance);
                    mHeaderView.setText(mPullDistance >= mRefreshDistance ? TEXT_RELEASE : TEXT_PULL);
                    mHeaderView.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = mPulling && mPullDistance >= mRefreshDistance
                        && ev.getActionMasked() == MotionEvent.ACTION_UP;
                mPulling = false;
                mPullDistance = 0;
                mRecyclerView.setTranslationY(0);
                mHeaderView.setVisibility(GONE);
                if (release) {
                    refresh();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canStartPull(float y) {
        return !mLoading && y - mDownY > mTouchSlop && !mRecyclerView.canScrollVertically(-1);
    }
}
