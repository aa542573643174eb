/*
 * Stands in for the Pangle (CSJ) ad SDK's entry point, com.bytedance.sdk.openadsdk.TTAdSdk.
 * A small replacement written for this project: the ad service is not reachable here, so no ad
 * ever loads.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Entry point of the ad SDK. Its manager creates loaders whose requests always fail with
 * "no ad".
 */
public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * Returns the ad manager.
     *
     * @return the single manager
     */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
