/*
 * Stands in for the in-house payment library's com.jalvivan.lib_paysdk.AliPayUtils (Alipay).
 * A small replacement written for this project: billing needs Alipay and its servers, so every
 * payment ends unpaid (only test code can make it answer paid).
 */
package com.jalvivan.lib_paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Pays a signed Alipay order. The result is posted to the main thread: "4000" (payment failed),
 * or "9000" (paid) once test code has set {@link #paidForTest}.
 */
public final class AliPayUtils {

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
        final PayResult result = new PayResult(paidForTest ? "9000" : "4000");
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

        PayResult(String resultStatus) {
            mResultStatus = resultStatus;
        }

        /**
         * Returns Alipay's status code: "9000" paid, "6001" cancelled, anything else failed.
         *
         * @return the status code
         */
        public String getResultStatus() {
            return mResultStatus;
        }
    }
}
