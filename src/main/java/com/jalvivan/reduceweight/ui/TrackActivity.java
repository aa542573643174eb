/*
 * Shows a track screen: a title bar whose left image closes the activity, and a single
 * PositionFragment loaded into fl_main_content and shown. After that, dialogShow_Protocol runs.
 */
package com.jalvivan.reduceweight.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.base.BaseActivity;
import com.jalvivan.reduceweight.ui.fragment.MineFragment;
import com.jalvivan.reduceweight.ui.fragment.PositionFragment;
import com.jalvivan.reduceweight.ui.fragment.ProtectFragment;
import com.jalvivan.reduceweight.utils.TitleBarUtils;

public class TrackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Not assigned in this class, so it reaches selectedBottom as null, which ignores its
     * argument.
     */
    private LinearLayout mLlPosition;
    private PositionFragment mPositionFragment;
    private ProtectFragment mProtectFragment;
    private MineFragment mMineFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track);

        TitleBarUtils utils = new TitleBarUtils(this);
        utils.setMiddleTitleText("我的轨迹");
        utils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPositionFragment = new PositionFragment();
        // Index 0 of the single-fragment list makes PositionFragment the one shown.
        loadMultipleRootFragment(R.id.fl_main_content, 0, mPositionFragment);
        onSelectedPostion();

        dialogShow_Protocol();
    }

    private void onSelectedPostion() {
        if (mPositionFragment == null) {
            mPositionFragment = new PositionFragment();
        }
        selectedBottom(mLlPosition);
        showHideFragment(mPositionFragment);
    }

    @Override
    public void onClick(View v) {
        // Any click routed here reselects the position fragment, since it is the only tab.
        onSelectedPostion();
    }

    /**
     * Empty, so no tab selection state changes.
     */
    private void selectedBottom(LinearLayout l) {
    }
}
