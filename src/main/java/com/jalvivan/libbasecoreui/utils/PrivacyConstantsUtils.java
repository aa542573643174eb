package com.jalvivan.libbasecoreui.utils;

/**
 * The names that the privacy, FAQ and purchase pages show, and whether the user has agreed to the
 * privacy terms.
 */
public class PrivacyConstantsUtils {
    public static String appName;
    public static String companyName;

    private static final String KEY_PRIVACY_AGREED = "KEY_PRIVACY_AGREED";

    public enum ProtocolType {
        PRIVACY, FAQ_PROTOCOL, BUY_PROTOCOL
    }

    public static boolean isAgreed() {
        return MmkvUtils.get(KEY_PRIVACY_AGREED, false);
    }

    public static void setAgreed() {
        MmkvUtils.save(KEY_PRIVACY_AGREED, true);
    }
}
