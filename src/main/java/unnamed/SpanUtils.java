/*
 * Returns a one-character SpannableString whose space is drawn as the drawable through
 * CenteredImageSpan2. If the drawable cannot be loaded, the plain space is returned unspanned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Text made of one image, centred on its line.
 */
public class SpanUtils {

    public static CharSequence fromDrawable(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        SpannableString text = new SpannableString(" ");
        if (drawable != null) {
            // Bounds are set to the intrinsic size so the span has a size to measure and draw
            // with.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            text.setSpan(new CenteredImageSpan2(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
