package com.zenletia.galtabex.util;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Checks of the phone number and password typed into the account forms.
 */
public class PhoneUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** The trimmed text is a mobile number. */
    public static boolean isValidPhone(EditText input) {
        return PHONE.matcher(input.getText().toString().trim()).matches();
    }

    /** The text is a mobile number. */
    public static boolean isPhoneNumber(String text) {
        return PHONE.matcher(text).matches();
    }

    /** The trimmed text is a password of 6 to 16 characters. */
    public static boolean isValidPassword(EditText input) {
        int length = input.getText().toString().trim().length();
        return length >= 6 && length <= 16;
    }
}
