package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;

/**
 * Appends text and inline images to one SpannableStringBuilder. build() hands back that same
 * builder, so text appended after build() still shows in it.
 */
public class SpannableBuilder {

    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Appends one placeholder character drawn as the drawable, centered on the text line. A
     * drawable without bounds gets its intrinsic size.
     */
    public SpannableBuilder appendImage(Drawable drawable) {
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(new VerticalCenterImageSpan(drawable), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public SpannableBuilder appendText(CharSequence text) {
        return append(text);
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
