/*
 * The current text is copied with its spans, and the new part is coloured and sized in pixels.
 */
package com.zenletia.common.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Appends text in its own colour and size to what a text view shows.
 */
public class TextBadgeHelper {

    public static void appendStyledText(TextView textView, int color, int textSizePx, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        // start is the old length, so both spans cover only the new text. For example, "Price"
        // plus "¥9" gives start 5 and spans over 5 to 7. Text typed later at either edge does not
        // take the style.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(textSizePx), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
