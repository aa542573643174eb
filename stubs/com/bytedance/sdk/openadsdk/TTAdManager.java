/*
 * Stands in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdManager.
 * A small replacement written for this project: no ad ever loads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Creates ad loaders.
 */
public class TTAdManager {

    TTAdManager() {
    }

    /**
     * Creates a loader for the given context.
     *
     * @param context the context the ads would be shown in
     * @return a loader that reports "no ad" for every request
     */
    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    /** A loader with no ad service behind it. */
    private static final class NoAdNative implements TTAdNative {

        /** Error code reported for every request: no ad was filled. */
        private static final int NO_AD = 20001;

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(NO_AD, "no ad: the ad service is not available");
        }
    }
}
