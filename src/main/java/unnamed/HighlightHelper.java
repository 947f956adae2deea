package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Appends search-result text with its highlighted ranges coloured.
 */
public class HighlightHelper {

    /**
     * Appends text to builder and colours each [start, end) range of highlights, the ranges
     * counting from the text's first character, which sits at offset in builder.
     */
    public static void applyHighlights(int[][] highlights, int color, SpannableStringBuilder builder, int offset, String text) {
        if (text == null) {
            return;
        }
        builder.append(text);
        if (highlights == null) {
            return;
        }
        for (int[] range : highlights) {
            if (range == null || range.length < 2) {
                continue;
            }
            int start = Math.max(0, range[0]);
            int end = Math.min(text.length(), range[1]);
            if (start < end) {
                builder.setSpan(new ForegroundColorSpan(color), offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
