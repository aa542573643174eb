/*
 * Stands in for the in-house payment library's com.jalvivan.lib_paysdk.AliPayUtils (Alipay).
 * A small replacement written for this project: billing needs Alipay and its servers, so every
 * payment ends unpaid.
 */
package com.jalvivan.lib_paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Pays a signed Alipay order. The result is posted to the main thread; here it is always
 * "4000" (payment failed).
 */
public final class AliPayUtils {

    /** Result status of a successful payment. */
    private static final String STATUS_PAID = "9000";
    /** Result status of a failed payment. */
    private static final String STATUS_FAILED = "4000";

    /**
     * For tests only: when true, payments report success ("9000"). False by default; main code
     * never sets it.
     */
    static boolean paidForTest;

    private static final AliPayUtils INSTANCE = new AliPayUtils();

    private AliPayUtils() {
    }

    /**
     * Returns the single instance.
     *
     * @return the instance
     */
    public static AliPayUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Starts paying an order; the callback gets the result on the main thread.
     *
     * @param activity    the activity paying
     * @param orderInfo   the signed order string from the server
     * @param showLoading whether Alipay would show its loading screen
     * @param callBack    told about the result
     */
    public void pay(Activity activity, String orderInfo, boolean showLoading,
            final AlipayCallBack callBack) {
        final PayResult result = paidForTest
                ? new PayResult(STATUS_PAID, "支付成功")
                : new PayResult(STATUS_FAILED, "支付宝支付不可用，订单未支付");
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.callBack(result);
            }
        });
    }

    /** Told about the result of a payment. */
    public interface AlipayCallBack {

        /**
         * The payment ended.
         *
         * @param payResult the result
         */
        void callBack(PayResult payResult);
    }

    /** The result of a payment. */
    public static final class PayResult {

        private final String mResultStatus;
        private final String mMemo;

        PayResult(String resultStatus, String memo) {
            mResultStatus = resultStatus;
            mMemo = memo;
        }

        /**
         * Returns Alipay's status code: "9000" paid, "6001" cancelled, anything else failed.
         *
         * @return the status code
         */
        public String getResultStatus() {
            return mResultStatus;
        }

        @Override
        public String toString() {
            return "resultStatus={" + mResultStatus + "};memo={" + mMemo + "}";
        }
    }
}
