/*
 * Stands in for the in-house payment library's com.jalvivan.lib_paysdk.WXPayUtils (WeChat Pay).
 * A small replacement written for this project: billing needs the WeChat app and its servers,
 * so no payment is ever made.
 */
package com.jalvivan.lib_paysdk;

import android.content.Context;
import android.widget.Toast;

/**
 * Hands a server-signed WeChat Pay order to WeChat. Here WeChat is never reachable: the order
 * stays unpaid, the user is told so, and no payment result arrives.
 */
public final class WXPayUtils {

    private WXPayUtils() {
    }

    /**
     * Sends the order, already signed by the server, to WeChat: here it only tells the user that
     * the order stays unpaid.
     *
     * @param context the context paying
     */
    public void toWXPayNotSign(Context context) {
        Toast.makeText(context, "微信支付不可用，订单未支付", Toast.LENGTH_SHORT).show();
    }

    /**
     * Collects the fields of a signed WeChat Pay order. With WeChat out of reach nothing reads
     * them, so the setters keep nothing.
     */
    public static final class WXPayBuilder {

        /** Sets the WeChat app id. */
        public WXPayBuilder setAppId(String appId) {
            return this;
        }

        /** Sets the merchant id. */
        public WXPayBuilder setPartnerId(String partnerId) {
            return this;
        }

        /** Sets the prepay id of the order. */
        public WXPayBuilder setPrepayId(String prepayId) {
            return this;
        }

        /** Sets the package field ("Sign=WXPay"). */
        public WXPayBuilder setPackageValue(String packageValue) {
            return this;
        }

        /** Sets the random string of the order. */
        public WXPayBuilder setNonceStr(String nonceStr) {
            return this;
        }

        /** Sets the order's time stamp. */
        public WXPayBuilder setTimeStamp(String timeStamp) {
            return this;
        }

        /** Sets the server's signature of the order. */
        public WXPayBuilder setSign(String sign) {
            return this;
        }

        /** Builds the payment. */
        public WXPayUtils build() {
            return new WXPayUtils();
        }
    }
}
