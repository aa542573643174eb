/*
 * Stands in for the in-house payment library's com.jalvivan.lib_paysdk.WXPayUtils (WeChat Pay).
 * A small replacement written for this project: billing needs the WeChat app and its servers,
 * so no payment is ever made.
 */
package com.jalvivan.lib_paysdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Hands a server-signed WeChat Pay order to WeChat. Here WeChat is never reachable: the order
 * stays unpaid, the user is told so, and no payment result arrives.
 */
public final class WXPayUtils {

    private static final String TAG = "WXPayUtils";

    private final String mAppId;
    private final String mPrepayId;

    private WXPayUtils(WXPayBuilder builder) {
        mAppId = builder.mAppId;
        mPrepayId = builder.mPrepayId;
    }

    /**
     * Sends the order, already signed by the server, to WeChat.
     *
     * @param context the context paying
     */
    public void toWXPayNotSign(Context context) {
        Log.w(TAG, "WeChat Pay is not available; order " + mPrepayId + " of app " + mAppId
                + " stays unpaid");
        if (context != null) {
            Toast.makeText(context, "微信支付不可用，订单未支付", Toast.LENGTH_SHORT).show();
        }
    }

    /** Collects the fields of a signed WeChat Pay order. */
    public static final class WXPayBuilder {

        private String mAppId;
        private String mPartnerId;
        private String mPrepayId;
        private String mPackageValue;
        private String mNonceStr;
        private String mTimeStamp;
        private String mSign;

        /**
         * Sets the WeChat app id.
         *
         * @param appId the app id
         * @return this builder
         */
        public WXPayBuilder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        /**
         * Sets the merchant id.
         *
         * @param partnerId the merchant id
         * @return this builder
         */
        public WXPayBuilder setPartnerId(String partnerId) {
            mPartnerId = partnerId;
            return this;
        }

        /**
         * Sets the prepay id of the order.
         *
         * @param prepayId the prepay id
         * @return this builder
         */
        public WXPayBuilder setPrepayId(String prepayId) {
            mPrepayId = prepayId;
            return this;
        }

        /**
         * Sets the package field ("Sign=WXPay").
         *
         * @param packageValue the package field
         * @return this builder
         */
        public WXPayBuilder setPackageValue(String packageValue) {
            mPackageValue = packageValue;
            return this;
        }

        /**
         * Sets the random string of the order.
         *
         * @param nonceStr the random string
         * @return this builder
         */
        public WXPayBuilder setNonceStr(String nonceStr) {
            mNonceStr = nonceStr;
            return this;
        }

        /**
         * Sets the time stamp of the order.
         *
         * @param timeStamp seconds since 1970, as text
         * @return this builder
         */
        public WXPayBuilder setTimeStamp(String timeStamp) {
            mTimeStamp = timeStamp;
            return this;
        }

        /**
         * Sets the server's signature of the order.
         *
         * @param sign the signature
         * @return this builder
         */
        public WXPayBuilder setSign(String sign) {
            mSign = sign;
            return this;
        }

        /**
         * Builds the payment.
         *
         * @return the payment
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
