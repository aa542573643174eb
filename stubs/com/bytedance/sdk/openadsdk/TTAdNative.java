/*
 * Stands in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdNative.
 * A small replacement written for this project: no ad ever loads.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Loads ads. Requests made through this stand-in always end in
 * {@link NativeExpressAdListener#onError}.
 */
public interface TTAdNative {

    /**
     * Requests interstitial express ads.
     *
     * @param adSlot   what is requested
     * @param listener told about the result
     */
    void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    /** Result of an express ad request. */
    interface NativeExpressAdListener {

        /**
         * The request failed.
         *
         * @param code    error code
         * @param message error text
         */
        void onError(int code, String message);

        /**
         * Ads were loaded.
         *
         * @param ads the loaded ads
         */
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
