package com.jalvivan.libbasecoreui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs of equal width, each showing a custom view; it scrolls sideways when the tabs do
 * not fit. The first tab added is selected (without telling the listeners); tapping a tab or
 * calling {@link Tab#select()} selects it.
 */
public class TabLayout extends HorizontalScrollView {

    private final LinearLayout mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelectedTab;

    public TabLayout(@NonNull Context context) {
        this(context, null);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes a tab for this layout; it shows once it is passed to {@link #addTab}.
     */
    @NonNull
    public Tab newTab() {
        return new Tab(this);
    }

    /**
     * Adds the tab at the end.
     */
    public void addTab(@NonNull Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mTabStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (mSelectedTab == null) {
            mSelectedTab = tab;
            tab.mView.setSelected(true);
        }
    }

    public Tab getTabAt(int index) {
        return mTabs.get(index);
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    void selectTab(Tab tab) {
        if (tab == mSelectedTab) {
            for (OnTabSelectedListener listener : mListeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab previous = mSelectedTab;
        mSelectedTab = tab;
        if (previous != null) {
            previous.mView.setSelected(false);
            for (OnTabSelectedListener listener : mListeners) {
                listener.onTabUnselected(previous);
            }
        }
        tab.mView.setSelected(true);
        for (OnTabSelectedListener listener : mListeners) {
            listener.onTabSelected(tab);
        }
        // Brings the selected tab to the middle when the row scrolls.
        smoothScrollTo(tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2, 0);
    }

    /**
     * One tab. Its view exists from {@link TabLayout#newTab()} on, so a custom view has its parent
     * as soon as it is set.
     */
    public static class Tab {
        final TabLayout mParent;
        final FrameLayout mView;
        private View mCustomView;
        int mPosition = -1;

        Tab(TabLayout parent) {
            mParent = parent;
            mView = new FrameLayout(parent.getContext());
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        /**
         * Shows the view in the tab, filling it, in place of an earlier one.
         */
        @NonNull
        public Tab setCustomView(@Nullable View view) {
            if (mCustomView != null) {
                mView.removeView(mCustomView);
            }
            mCustomView = view;
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mView.addView(view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            return this;
        }

        @Nullable
        public View getCustomView() {
            return mCustomView;
        }

        /**
         * The tab's index in its layout, or -1 before it is added.
         */
        public int getPosition() {
            return mPosition;
        }

        /**
         * Selects this tab; the listeners hear of it as in {@link OnTabSelectedListener}.
         */
        public void select() {
            mParent.selectTab(this);
        }
    }

    /**
     * Told when the selection changes: first onTabUnselected for the tab left, then onTabSelected
     * for the new one; selecting the selected tab again gives onTabReselected only.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
