/*
 * Stands in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd.
 * A small replacement written for this project: no ad ever loads, so nothing implements it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * A loaded express ad.
 */
public interface TTNativeExpressAd {

    /**
     * Returns the view that shows the ad.
     *
     * @return the ad view
     */
    View getExpressAdView();

    /** Renders the ad; the result goes to the interaction listener. */
    void render();

    /**
     * Shows a rendered interstitial ad over the activity.
     *
     * @param activity the activity to show it over
     */
    void showInteractionExpressAd(Activity activity);

    /**
     * Returns what a click on the ad does, such as {@link TTAdConstant#INTERACTION_TYPE_DOWNLOAD}.
     *
     * @return the interaction type
     */
    int getInteractionType();

    /**
     * Sets the listener for render, show, click and dismiss events.
     *
     * @param listener the listener
     */
    void setExpressInteractionListener(AdInteractionListener listener);

    /**
     * Sets the listener for app downloads started from the ad.
     *
     * @param listener the listener
     */
    void setDownloadListener(TTAppDownloadListener listener);

    /** Releases the ad and its listeners. */
    void destroy();

    /** Events of an interstitial express ad. */
    interface AdInteractionListener {

        /** The ad was closed. */
        void onAdDismiss();

        /**
         * The ad was clicked.
         *
         * @param view the ad view
         * @param type the interaction type
         */
        void onAdClicked(View view, int type);

        /**
         * The ad was shown.
         *
         * @param view the ad view
         * @param type the interaction type
         */
        void onAdShow(View view, int type);

        /**
         * Rendering failed.
         *
         * @param view the ad view
         * @param msg  error text
         * @param code error code
         */
        void onRenderFail(View view, String msg, int code);

        /**
         * Rendering succeeded.
         *
         * @param view   the ad view
         * @param width  rendered width in dp
         * @param height rendered height in dp
         */
        void onRenderSuccess(View view, float width, float height);
    }
}
