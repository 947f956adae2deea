/*
 * A text view that always parses its text as HTML after TextViewUtils.formatHtml, and switches to
 * a shared icon font once inflated from XML. setIconText also puts a middle-aligned image span,
 * built from a vector drawable, in front of the parsed text. The icon font is loaded once into a
 * static field and then reused by every instance.
 */
package com.zenletia.galtabex.common.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.text.TextViewUtils;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;

public class TextViewWithFont extends AppCompatTextView {

    /**
     * Loaded by the first instance inflated from XML and shared after that; it stays null until
     * then.
     */
    public static Typeface iconTypeface;

    private static String escapeUnicode(String text) {
        char[] chars = text.toCharArray();
        String result = "";
        for (char aChar : chars) {
            if ((int) aChar > 255) {
                result += ("\\u" + Integer.toHexString(aChar));
            } else {
                result += aChar;
            }
        }
        return result;
    }

    public SpannableString buildIconText(CharSequence text, int imgId) {
        // Placeholder that the image span covers, so these six characters are drawn as the icon
        // rather than as text.
        String flag = "[icon]";
        SpannableString spanString = new SpannableString(TextUtils.concat(flag, text));

        Drawable iconDrawable = QMUIDrawableHelper.getVectorDrawable(getContext(), imgId);
        // A span draws the drawable inside its bounds, which start empty, so they are set to the
        // drawable's natural size.
        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(iconDrawable, -100, 1.5f);
        spanString.setSpan(span, 0, flag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public void setIconText(CharSequence text, int imgId) {
        // Empty text gets no icon. Both branches call super.setText so this class's override does
        // not turn the result into a string again and drop its spans.
        if (text.toString().isEmpty()) {
            super.setText(Html.fromHtml(text.toString()), BufferType.NORMAL);
        } else {
            CharSequence s = Html.fromHtml(TextViewUtils.formatHtml(text.toString(), getContext()));
            SpannableString ss = buildIconText(s, imgId);
            super.setText(ss, BufferType.NORMAL);
        }
    }

    public TextViewWithFont(Context context) {
        super(context);
    }

    /**
     * Only the constructors that take attributes turn off font padding; the one-argument
     * constructor keeps the default.
     */
    public TextViewWithFont(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    public TextViewWithFont(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }

    public int getTypefaceStylex() {
        Typeface typeface = getPaint().getTypeface();
        // Style of the current typeface, such as bold or italic, or 0 (normal) when no typeface is
        // set.
        return typeface != null ? typeface.getStyle() : 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        try {
            if (iconTypeface == null) {
                iconTypeface = ResourcesCompat.getFont(getContext(), R.font.iconfont);
            }
            // Passing the old style keeps bold or italic from XML after the switch. If loading the
            // font throws, the error is only logged and the view keeps its typeface.
            setTypeface(iconTypeface, getTypefaceStylex());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Empty text still goes through Html.fromHtml, so the view always holds parsed text.
        if (text.toString().isEmpty()) {
            super.setText(Html.fromHtml(text.toString()), type);
        } else {
            super.setText(Html.fromHtml(TextViewUtils.formatHtml(text.toString(), getContext())), type);
        }
    }

}
