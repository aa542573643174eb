/*
 * Stands in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.AdSlot.
 * A small replacement written for this project: it only keeps the request settings.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Describes an ad request. Built with {@link Builder}.
 */
public class AdSlot {

    /** Native ad type of an interstitial ad. */
    public static final int TYPE_INTERACTION_AD = 2;

    private final String mCodeId;
    private final boolean mSupportDeepLink;
    private final int mAdCount;
    private final float mExpressWidth;
    private final float mExpressHeight;
    private final int mNativeAdType;

    private AdSlot(Builder builder) {
        mCodeId = builder.mCodeId;
        mSupportDeepLink = builder.mSupportDeepLink;
        mAdCount = builder.mAdCount;
        mExpressWidth = builder.mExpressWidth;
        mExpressHeight = builder.mExpressHeight;
        mNativeAdType = builder.mNativeAdType;
    }

    /** Collects the settings of an ad request. */
    public static class Builder {

        private String mCodeId;
        private boolean mSupportDeepLink;
        private int mAdCount = 1;
        private float mExpressWidth;
        private float mExpressHeight;
        private int mNativeAdType;

        /**
         * Sets the ad placement id.
         *
         * @param codeId the placement id
         * @return this builder
         */
        public Builder setCodeId(String codeId) {
            mCodeId = codeId;
            return this;
        }

        /**
         * Sets whether deep links may be opened.
         *
         * @param supportDeepLink true to allow deep links
         * @return this builder
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            mSupportDeepLink = supportDeepLink;
            return this;
        }

        /**
         * Sets how many ads are requested.
         *
         * @param adCount number of ads
         * @return this builder
         */
        public Builder setAdCount(int adCount) {
            mAdCount = adCount;
            return this;
        }

        /**
         * Sets the size the express ad view may take, in dp.
         *
         * @param width  width in dp
         * @param height height in dp
         * @return this builder
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            mExpressWidth = width;
            mExpressHeight = height;
            return this;
        }

        /**
         * Sets the native ad type, such as {@link AdSlot#TYPE_INTERACTION_AD}.
         *
         * @param nativeAdType the ad type
         * @return this builder
         */
        public Builder setNativeAdType(int nativeAdType) {
            mNativeAdType = nativeAdType;
            return this;
        }

        /**
         * Builds the request.
         *
         * @return the request
         */
        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
