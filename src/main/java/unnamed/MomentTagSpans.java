/*
 * Builds inline tag badges in styled text. appendTagSpan adds a run of blank space as wide as the
 * tag's drawable, covers it with an image span drawing that drawable centered vertically, and adds
 * one separating space. Drawables are cached by text and resource id. appendShowTypeSpan and
 * appendStableSpan choose the text and drawable, then call appendTagSpan.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.moment.R;

import java.util.WeakHashMap;

public class MomentTagSpans {
    /**
     * A WeakHashMap keeps an entry only while its key string is strongly referenced elsewhere.
     * Keys built by String.format are new strings, so a later lookup can miss and reload the
     * drawable.
     */
    public static final WeakHashMap<String, Drawable> drawableCache = new WeakHashMap<>();

    public static SpannableStringBuilder appendTagSpan(Context context,
                                                       String text,
                                                       int drawableId,
                                                       SpannableStringBuilder sb) {
        // Empty or null text appends nothing, and the builder is returned unchanged.
        if (TextUtils.isEmpty(text)) {
            return sb;
        }

        // The key joins text and resource id, so one drawable id used with two different texts
        // gets two cache entries.
        String indicator = String.format("%s-%d", text, drawableId);
        Drawable drawable = drawableCache.get(indicator);
        if (drawable == null) {
            drawable = context.getResources().getDrawable(drawableId);
            // An image span draws a drawable within its bounds, so the bounds are set once here to
            // the intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawableCache.put(indicator, drawable);
        }

        int start = sb.length();
        SpanUtils placeHolder = new SpanUtils();
        // Reserves horizontal space equal to the drawable's intrinsic width for the image span to
        // cover.
        placeHolder.appendSpace(drawable.getIntrinsicWidth());
        sb.append(placeHolder.create());
        int end = sb.length();

        VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(drawable);
        // Spans exactly the inserted placeholder, from the old length to the new length, replacing
        // the blank space with the image.
        sb.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Keeps the next appended text from touching the badge.
        sb.append(" ");
        return sb;
    }

    public static SpannableStringBuilder appendShowTypeSpan(Context context, int showType, SpannableStringBuilder sb) {
        int drawableId = 0;
        String tag = null;
        // Types 1 to 3 each pick their own drawable and tag. Any other value leaves tag null, so
        // appendTagSpan returns sb unchanged. For example, 5 appends nothing.
        switch (showType) {
            case 1:
                drawableId = R.drawable.moment_show_type_top;
                tag = "置顶";
                break;
            case 2:
                drawableId = R.drawable.moment_show_type_best;
                tag = "精华";
                break;
            case 3:
                drawableId = R.drawable.moment_show_type_hot;
                tag = "热门";
                break;
        }
        return appendTagSpan(context, tag, drawableId, sb);
    }

    public static SpannableStringBuilder appendStableSpan(Context context, SpannableStringBuilder sb) {
        return appendTagSpan(context, "有编制", R.drawable.moment_stable, sb);
    }
}
