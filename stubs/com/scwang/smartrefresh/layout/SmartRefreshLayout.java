/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout.
 * A small replacement written for this project: only the members the app calls, plus the ways
 * a refresh or load can be started.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (usually a list). A refresh starts when the content is pulled down
 * while it is at its top, or through {@link #autoRefresh()}; loading more starts when it is
 * pulled up at its bottom, when a contained RecyclerView is scrolled to its end, or through
 * {@link #autoLoadMore()}. Each runs until {@link #finishRefresh()} or {@link #finishLoadMore()}.
 * A line of text at the top or bottom shows while one runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /** Content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;
    /** How far, in dp, the content has to be pulled to start a refresh or load. */
    private static final int TRIGGER_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private int mState = STATE_NONE;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private View mContent;

    private TextView mHeaderText;
    private TextView mFooterText;
    private boolean mAddingIndicator;
    private RecyclerView mWatchedList;

    private final RecyclerView.OnScrollListener mEndListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    /**
     * Creates the layout in code.
     *
     * @param context the context
     */
    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * Creates the layout from XML.
     *
     * @param context the context
     * @param attrs   the XML attributes
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates the layout from XML with a default style.
     *
     * @param context      the context
     * @param attrs        the XML attributes
     * @param defStyleAttr the default style attribute
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE) {
            return false;
        }
        mState = STATE_REFRESHING;
        showIndicator(true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // Nobody would ever end it.
            finishRefresh();
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != STATE_NONE || !mEnableLoadMore) {
            return false;
        }
        mState = STATE_LOADING;
        showIndicator(false);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            hideIndicators();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            hideIndicators();
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!mAddingIndicator && child != mHeaderText && child != mFooterText) {
            if (mContent == null) {
                mContent = child;
            }
            watchList();
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
            watchList();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The list may have been put into the content after the content was added.
        watchList();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startsDrag(ev.getX() - mDownX, ev.getY() - mDownY)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                super.onTouchEvent(ev);
                // Keep receiving the gesture even when the content does not take it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && startsDrag(ev.getX() - mDownX, dy)) {
                    mDragging = true;
                    // The gesture is a pull now, not a press of this layout.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    if (mContent != null) {
                        mContent.setTranslationY(dy * DRAG_RATE);
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float offset = (ev.getY() - mDownY) * DRAG_RATE;
                    if (mContent != null) {
                        mContent.setTranslationY(0f);
                    }
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (offset >= mTriggerDistance) {
                            autoRefresh();
                        } else if (-offset >= mTriggerDistance) {
                            autoLoadMore();
                        }
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Whether a finger movement of (dx, dy) from the down point is a pull this layout takes. */
    private boolean startsDrag(float dx, float dy) {
        if (mState != STATE_NONE || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View target = findScrollTarget(mContent);
        if (dy > 0) {
            return target == null || !target.canScrollVertically(-1);
        }
        return mEnableLoadMore && (target == null || !target.canScrollVertically(1));
    }

    /** Finds the view that scrolls the content: the first list or scroll view inside it. */
    private static View findScrollTarget(View view) {
        if (view == null || view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollTarget(group.getChildAt(i));
                if (found instanceof RecyclerView || found instanceof AbsListView
                        || found instanceof ScrollView || found instanceof NestedScrollView) {
                    return found;
                }
            }
        }
        return view;
    }

    /** Listens to the contained RecyclerView, if any, so that reaching its end loads more. */
    private void watchList() {
        View target = findScrollTarget(mContent);
        RecyclerView list = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (list == mWatchedList) {
            return;
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mEndListener);
        }
        mWatchedList = list;
        if (list != null) {
            list.addOnScrollListener(mEndListener);
        }
    }

    private void showIndicator(boolean header) {
        if (header) {
            if (mHeaderText == null) {
                mHeaderText = newIndicator("正在刷新…", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            }
            mHeaderText.setVisibility(VISIBLE);
            mHeaderText.bringToFront();
        } else {
            if (mFooterText == null) {
                mFooterText = newIndicator("正在加载…", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            }
            mFooterText.setVisibility(VISIBLE);
            mFooterText.bringToFront();
        }
    }

    private void hideIndicators() {
        if (mHeaderText != null) {
            mHeaderText.setVisibility(GONE);
        }
        if (mFooterText != null) {
            mFooterText.setVisibility(GONE);
        }
    }

    private TextView newIndicator(String text, int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                gravity);
        mAddingIndicator = true;
        try {
            addView(view, params);
        } finally {
            mAddingIndicator = false;
        }
        return view;
    }
}
