package com.jalvivan.lib_paysdk;

/**
 * Lets a test play a user who completes the payment in Alipay: the billing stand-in then answers
 * "9000" (paid) instead of failing.
 */
public final class BillingForTest {
    private BillingForTest() {
    }

    public static void setPaid(boolean paid) {
        AliPayUtils.paidForTest = paid;
    }
}
