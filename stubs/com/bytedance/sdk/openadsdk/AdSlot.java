/*
 * Stands in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.AdSlot.
 * A small replacement written for this project: no ad ever loads, so the request settings are
 * not kept.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Describes an ad request. Built with {@link Builder}.
 */
public class AdSlot {

    /** Native ad type of an interstitial ad. */
    public static final int TYPE_INTERACTION_AD = 2;

    private AdSlot() {
    }

    /** Collects the settings of an ad request; with no ad service nothing reads them. */
    public static class Builder {

        /** Sets the ad placement id. */
        public Builder setCodeId(String codeId) {
            return this;
        }

        /** Sets whether deep links may be opened. */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        /** Sets how many ads are requested. */
        public Builder setAdCount(int adCount) {
            return this;
        }

        /** Sets the size, in dp, the express ad view may take. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        /** Sets the native ad type, such as {@link AdSlot#TYPE_INTERACTION_AD}. */
        public Builder setNativeAdType(int nativeAdType) {
            return this;
        }

        /** Builds the request. */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
