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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (in this app a RecyclerView). A refresh starts when the content is
 * pulled down while it is at its top, or through {@link #autoRefresh()}; loading more starts when
 * it is pulled up at its bottom, when the RecyclerView is scrolled to its end, or through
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

    private final RecyclerView.OnScrollListener mEndListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    /**
     * Creates the layout from XML.
     *
     * @param context the context
     * @param attrs   the XML attributes
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the listener told when a refresh starts.
     *
     * @param listener the listener
     * @return this layout
     */
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Sets the listener told when loading more starts.
     *
     * @param listener the listener
     * @return this layout
     */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled down.
     *
     * @return true if a refresh started, false if one or a load was already running
     */
    public boolean autoRefresh() {
        if (mState != STATE_NONE) {
            return false;
        }
        mState = STATE_REFRESHING;
        showIndicator(true);
        mRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts loading more as if the user had pulled up.
     *
     * @return true if loading started, false if something was already running
     */
    public boolean autoLoadMore() {
        if (mState != STATE_NONE) {
            return false;
        }
        mState = STATE_LOADING;
        showIndicator(false);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /**
     * Ends the running refresh.
     *
     * @return this layout
     */
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            hideIndicators();
        }
        return this;
    }

    /**
     * Ends the running load.
     *
     * @return this layout
     */
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            hideIndicators();
        }
        return this;
    }

    /** Whether a refresh is running. */
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    /** Whether loading more is running. */
    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!mAddingIndicator && mContent == null) {
            mContent = child;
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(mEndListener);
            }
        }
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
                    mContent.setTranslationY(dy * DRAG_RATE);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float offset = (ev.getY() - mDownY) * DRAG_RATE;
                    mContent.setTranslationY(0f);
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
        return !mContent.canScrollVertically(dy > 0 ? -1 : 1);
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
