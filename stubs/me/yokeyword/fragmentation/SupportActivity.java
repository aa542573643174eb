/*
 * Stands in for Fragmentation's (me.yokeyword:fragmentationx) SupportActivity.
 * A small replacement written for this project: only the members the app calls.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * An AppCompatActivity that loads several root fragments into one container and switches
 * between them by showing one and hiding the others.
 */
public class SupportActivity extends AppCompatActivity {

    /** Root fragments handed to loadMultipleRootFragment, whether or not their add has run yet. */
    private final List<SupportFragment> mRootFragments = new ArrayList<>();

    /**
     * Adds every fragment to the container and leaves only the one at showPosition visible.
     * Fragments that were loaded before are not added again. An activity has one container.
     *
     * @param containerId  id of the view that holds the fragments
     * @param showPosition index in fragments of the one to show
     * @param fragments    the root fragments, in tab order
     */
    public void loadMultipleRootFragment(int containerId, int showPosition,
            SupportFragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            SupportFragment fragment = fragments[i];
            if (!mRootFragments.contains(fragment)) {
                ft.add(containerId, fragment, fragment.getClass().getName());
                mRootFragments.add(fragment);
            }
            if (i == showPosition) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        // A reply from the network can arrive after the state was saved, so state loss is allowed.
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the given fragment and hides the other root fragments.
     * Does nothing for a fragment that was never loaded into this activity.
     *
     * @param showFragment the fragment to show
     */
    public void showHideFragment(SupportFragment showFragment) {
        if (!mRootFragments.contains(showFragment)) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (SupportFragment fragment : mRootFragments) {
            if (fragment == showFragment) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
