/*
 * A container that shows text clipped to a set number of lines, with an ellipsis and an expand
 * control, and switches between clipped and full text. init inflates the subclass layout, reads
 * the styling attributes, then applies them in bindListeners. setText stores the text and posts
 * applyText, which measures whether the text overflows and then either shows the expand view and
 * collapses or shows the text plainly. collapse and expand both go through buildEllipsizedText,
 * which cuts the text at the last visible line and appends the ellipsis; with unlimited lines it
 * returns the text unchanged. Subclasses supply the layout and say whether the expand view sits
 * beside or below the text.
 */
package com.vallenix.android.business.cet.common.recommend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.recommend.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import unnamed.StringUtils5;

public abstract class AbstractExpandableTextView extends FbLinearLayout {
    public TextView contentView;
    public View expandView;
    public CharSequence text;
    public CharSequence ellipsizeText;
    public CharSequence expandText;
    public CharSequence collapseText;
    /**
     * Line limit used while collapsed; applyText and collapse both reset the content view to it.
     */
    public int collapsedMaxLines;
    /**
     * True when the last applied text needs more lines than the limit.
     */
    public boolean ellipsized;
    /**
     * Set true by expand and false by collapse.
     */
    public boolean expanded;
    /**
     * When false, taps on the expand view still notify the listener but do not toggle.
     */
    public boolean expandable = true;
    public OnExpandedListener expandedListener;
    public @ColorInt int textColor;
    public float textSize;
    public float lineSpace;

    public AbstractExpandableTextView(Context context) {
        super(context);
    }

    public AbstractExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setEllipsizeText(CharSequence ellipsizeText) {
        this.ellipsizeText = ellipsizeText;
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        contentView.setMovementMethod(movementMethod);
    }

    public void setOnExpandedListener(OnExpandedListener expandedListener) {
        this.expandedListener = expandedListener;
    }

    @Override
    public void init(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        // The subclass layout must contain views with ids content_view and expand_view, which are
        // looked up right after.
        inflater.inflate(getLayoutId(), this, true);

        contentView = findViewById(R.id.content_view);
        expandView = findViewById(R.id.expand_view);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AbstractExpandableTextView);
        // Attributes are read before bindListeners because it applies size, spacing, line limit
        // and color to the content view.
        readAttributes(array);
        array.recycle();

        bindListeners();
    }

    public void readAttributes(TypedArray array) {
        // Fallbacks are black text, 17 px size (getDimension returns pixels), 3 dp line spacing
        // and 4 lines, plus fixed ellipsis, collapse and expand labels when those attributes are
        // missing or empty.
        textColor = array.getColor(R.styleable.AbstractExpandableTextView_textColor, Color.BLACK);
        textSize = array.getDimension(R.styleable.AbstractExpandableTextView_textSize, 17);
        lineSpace = array.getDimension(R.styleable.AbstractExpandableTextView_lineSpace, ConvertUtils.dp2px(3f));
        collapsedMaxLines = array.getInteger(R.styleable.AbstractExpandableTextView_maxlines, 4);

        ellipsizeText = array.getString(R.styleable.AbstractExpandableTextView_ellipsizeText);
        if (StringUtils5.isEmpty(ellipsizeText)) {
            ellipsizeText = "…";
        }
        collapseText = array.getString(R.styleable.AbstractExpandableTextView_collectText);
        if (StringUtils5.isEmpty(collapseText)) {
            collapseText = "收起";
        }
        expandText = array.getString(R.styleable.AbstractExpandableTextView_expandText);
        if (StringUtils5.isEmpty(expandText)) {
            expandText = "全文";
        }
    }

    public void bindListeners() {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // lineSpace is extra spacing in pixels, with a multiplier of 1.
        contentView.setLineSpacing(lineSpace, 1);
        contentView.setMaxLines(collapsedMaxLines);
        contentView.setTextColor(textColor);
        contentView.setOnClickListener(this::onContentClick);
        expandView.setOnClickListener(this::onExpandClick);
    }

    private void onContentClick(View view) {
        if (expandedListener != null) {
            expandedListener.onContentClicked();
        }
    }

    private void onExpandClick(View view) {
        if (expandable) {
            toggle();
        }
        if (expandedListener != null) {
            // The listener is called after any toggle, so expanded already holds the new state.
            expandedListener.onExpandStateChanged(ellipsized, expanded);
        }
    }

    public void setMaxLines(int maxLines) {
        // The new limit also governs later applyText and collapse calls, since both reset to
        // collapsedMaxLines.
        collapsedMaxLines = maxLines;
        contentView.setMaxLines(maxLines);
    }

    public void setText(CharSequence text) {
        this.text = text;
        // applyText is posted so that it runs after the current message, giving the view a chance
        // to be measured; isEllipsized reports false while the width is zero or less, which would
        // show the text with no expand control.
        post(() -> applyText(text));
    }

    public abstract int getExpandViewOrientation();

    private void applyText(CharSequence text) {
        // Resets to the collapsed limit first, because isEllipsized compares against the view's
        // current max lines.
        contentView.setMaxLines(collapsedMaxLines);
        ellipsized = isEllipsized(contentView, text);
        if (ellipsized) {
            expandView.setVisibility(VISIBLE);
            collapse();
        } else {
            expandView.setVisibility(GONE);
            contentView.setText(text);
        }
    }

    /**
     * Checks if supplied text with supplied view and width will be ellipsized.
     *
     * @param view textView
     * @param text text
     * @return is ellipsized
     */
    public final boolean isEllipsized(TextView view, CharSequence text) {
        // The width for text is this container's measured width minus its own padding.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }

        // The layout counts the lines the text needs at that width, with multiplier 1 and no extra
        // spacing. For example, 6 lines against a limit of 4 counts as ellipsized.
        StaticLayout layout = new StaticLayout(text, view.getPaint(), width, Layout.Alignment
                .ALIGN_NORMAL, 1, 0, true);

        return layout.getLineCount() > view.getMaxLines();
    }

    public void collapse() {
        contentView.setMaxLines(collapsedMaxLines);
        contentView.setText(buildEllipsizedText(contentView, text));
        expanded = false;
    }

    public final CharSequence buildEllipsizedText(TextView view, CharSequence text) {
        // Returns the text untouched when it is empty or max lines is unlimited, which is how
        // expand shows the full text.
        if (TextUtils.isEmpty(text) || view.getMaxLines() == Integer.MAX_VALUE) {
            return text;
        }

        TextPaint paint = view.getPaint();

        StaticLayout layout = new StaticLayout(
                text,
                paint,
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER,
                1,
                0,
                true
        );

        // Index of the last line to keep: the smaller of the limit and the layout's line count,
        // minus one. A limit of 4 with 6 lines gives index 3.
        int maxLinesIndex = (collapsedMaxLines > layout.getLineCount() ? layout.getLineCount() : collapsedMaxLines) - 1;

        //最后仅显示内容的一行
        int laseVisibleLineContentStart = layout.getLineStart(maxLinesIndex);
        CharSequence laseVisibleLineContent = text.subSequence(laseVisibleLineContentStart, layout.getLineEnd(maxLinesIndex));

        //可显示最后一行宽度
        int validWidth = view.getWidth() - (view.getPaddingLeft() + view.getPaddingRight());

        // 展开文案宽度
        int expandViewWidth = 0;
        // Only an expand view placed beside the text shares the last line, so only then is its
        // width taken from the room left for text.
        if (getExpandViewOrientation() == LinearLayout.HORIZONTAL) {
            expandViewWidth = expandView.getWidth();
        }

        //可显示最后一行内容宽度
        validWidth -= (int) paint.measureText(ellipsizeText.toString()) + expandViewWidth;

        //最后一行最多可显示的文字
        int validLastLineEnd = laseVisibleLineContent.length() - 1;
        // Walks back from the full last-line content and keeps the longest prefix that fits
        // validWidth. An empty prefix measures 0, so the loop stops by i = 0 unless validWidth is
        // negative.
        for (int i = laseVisibleLineContent.length() - 1; i >= 0; i--) {
            CharSequence lineContent = laseVisibleLineContent.subSequence(0, i);
            float iWidth = paint.measureText(lineContent, 0, lineContent.length());
            if (iWidth <= validWidth) {
                validLastLineEnd = i;
                break;
            }
        }

        //最后一行可显示最后的文字在整体文字内容的位置
        int validEnd = laseVisibleLineContentStart + validLastLineEnd;
        // The cut stays below the text length, so subSequence(0, validEnd) drops at least the
        // final character before the ellipsis is appended.
        if (validEnd > text.length() - 1) {
            validEnd = text.length() - 1;
        }

        CharSequence validContent = text.subSequence(0, validEnd);

        SpannableStringBuilder spannable = new SpannableStringBuilder(validContent);
        spannable.append(ellipsizeText);
        return spannable;
    }

    public void expand() {
        // Lifting max lines to Integer.MAX_VALUE first makes buildEllipsizedText return the full
        // text.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(buildEllipsizedText(contentView, text));
        expanded = true;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * Receives taps on the text and on the expand view; onExpandStateChanged gets the overflow
     * flag and the state after any toggle.
     */
    public interface OnExpandedListener {

        void onContentClicked();

        void onExpandStateChanged(boolean ellipsized, boolean expanded);

    }

    public abstract int getLayoutId();

}
