package com.vallenix.android.common.util;

import java.util.regex.Pattern;

/**
 * Tells what kind of account name a text is: a mainland mobile number (11 digits starting with 1),
 * an email address, or neither.
 */
public class RegUtils {

    public static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    public static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public enum AccountType {
        MOBILE, EMAIL, UNKNOWN
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static AccountType getAccountType(String account) {
        if (isPhoneNumber(account)) {
            return AccountType.MOBILE;
        }
        if (isEmail(account)) {
            return AccountType.EMAIL;
        }
        return AccountType.UNKNOWN;
    }
}
