/*
 * Stands in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdConstant.
 * A small replacement written for this project: only the constant the app reads.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Constants of the ad SDK.
 */
public final class TTAdConstant {

    /** Interaction type of an ad whose click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }
}
