/*
 * Stands in for XUI's com.xuexiang.xui.widget.button.CountDownButton.
 * A small replacement written for this project: only the members the app calls.
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.Locale;

/**
 * A Button that, after a click, is disabled and counts down 60 seconds in its text ("59s",
 * "58s", ...), then shows its original text and is enabled again. The click listener set with
 * {@link #setOnClickListener} runs first and may turn the countdown off for that click with
 * {@link #setEnableCountDown(boolean)}.
 */
public class CountDownButton extends Button {

    private static final int COUNT_DOWN_SECONDS = 60;
    private static final long TICK_MILLIS = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnClickListener mUserListener;
    private boolean mEnableCountDown = true;
    private boolean mCounting;
    private int mSecondsLeft;
    private CharSequence mOriginalText;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                stopCountDown();
            } else {
                showSecondsLeft();
                mHandler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    /**
     * Creates the button from XML.
     *
     * @param context the context
     * @param attrs   the XML attributes
     */
    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCounting) {
                    return;
                }
                mUserListener.onClick(v);
                if (mEnableCountDown) {
                    startCountDown();
                }
            }
        });
    }

    /**
     * Sets the listener run on each click, before the countdown starts.
     *
     * @param listener the listener
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        mUserListener = listener;
    }

    /**
     * Chooses whether a click starts the countdown. Called from the click listener, it applies
     * to that click already.
     *
     * @param enableCountDown true to count down after clicks
     */
    public void setEnableCountDown(boolean enableCountDown) {
        mEnableCountDown = enableCountDown;
    }

    private void startCountDown() {
        mOriginalText = getText();
        mCounting = true;
        mSecondsLeft = COUNT_DOWN_SECONDS;
        setEnabled(false);
        showSecondsLeft();
        mHandler.postDelayed(mTick, TICK_MILLIS);
    }

    private void stopCountDown() {
        mHandler.removeCallbacks(mTick);
        if (mCounting) {
            mCounting = false;
            setText(mOriginalText);
            setEnabled(true);
        }
    }

    private void showSecondsLeft() {
        setText(String.format(Locale.ROOT, "%ds", mSecondsLeft));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
