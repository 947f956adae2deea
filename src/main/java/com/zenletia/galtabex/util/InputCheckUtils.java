package com.zenletia.galtabex.util;

import android.widget.TextView;

/**
 * Checks of what the user typed.
 */
public class InputCheckUtils {

    /** A nickname holds only Chinese characters, English letters and digits. */
    public static boolean isValidNickname(TextView input) {
        return input.getText().toString().matches("[\\u4e00-\\u9fa5a-zA-Z0-9]+");
    }
}
