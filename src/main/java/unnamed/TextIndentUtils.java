package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

/**
 * Hanging indents for option texts that start with a label such as "A. ".
 */
public class TextIndentUtils {

    /**
     * Indents every line after the first by the width of the prefix in the view's paint, so
     * wrapped lines align under the text after the label.
     */
    public static void setHangingIndent(TextView textView, String prefix) {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        int indent = (int) Math.ceil(textView.getPaint().measureText(prefix));
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new LeadingMarginSpan.Standard(0, indent), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannable);
    }
}
