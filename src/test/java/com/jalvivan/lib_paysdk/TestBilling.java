package com.jalvivan.lib_paysdk;

/**
 * For tests only: lets the billing stand-in answer Alipay payments as paid; main code never can.
 */
public final class TestBilling {
    private TestBilling() {
    }

    public static void setAlipayPaid(boolean paid) {
        AliPayUtils.paidForTest = paid;
    }
}
