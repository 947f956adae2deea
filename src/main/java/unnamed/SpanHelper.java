/*
 * Sets a span after removing any span of the same class with exactly the same start, end and
 * flags, so repeated calls on one range do not stack copies. Spans that differ in any of these are
 * kept.
 */
package unnamed;

import android.text.Spannable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class SpanHelper {
    public static void replaceSpan(Spannable spannable, Object span, int start, int end, int flag) {
        Object[] spans = spannable.getSpans(start, end, span.getClass());
        for (Object objSpan : spans) {
            if (spannable.getSpanStart(objSpan) == start &&
                    spannable.getSpanEnd(objSpan) == end &&
                    spannable.getSpanFlags(objSpan) == flag) {
                spannable.removeSpan(objSpan);
            }
        }
        spannable.setSpan(span, start, end, flag);
    }
}
