/*
 * Appends text to a SpannableStringBuilder and applies every given span to exactly the range of
 * the appended text.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpannableTextUtil {

    public static void appendWithSpans(SpannableStringBuilder builder, String text, Object... spans) {
        if (CollectionUtils.isEmpty(text)) {
            // Empty text is replaced by a single space, so the spans still cover a range one
            // character long.
            text = " ";
        }
        int start = builder.length();
        int end = start + text.length();
        builder.append(text);
        // A null spans array adds the text with no spans. Exclusive bounds keep text appended
        // later from extending these spans.
        for (int i = 0; spans != null && i < spans.length; i++) {
            builder.setSpan(spans[i], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
