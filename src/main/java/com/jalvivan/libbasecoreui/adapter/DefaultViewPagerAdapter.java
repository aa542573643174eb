package com.jalvivan.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, titled by a list of the same length and order.
 */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    /**
     * @param behavior {@link #BEHAVIOR_SET_USER_VISIBLE_HINT} (0) or
     *                 {@link #BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT} (1)
     */
    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<String> titles,
                                   List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
