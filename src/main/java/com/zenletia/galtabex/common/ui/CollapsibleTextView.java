/*
 * Shows a day-sign entry cut to collapsedLines lines plus a colored "Show All"/"Hide" suffix, and
 * switches between collapsed and expanded on tap. setFullString stores the full text and sets it
 * styled. Once a layout exists with more lines than collapsedLines, onLayout calls updateText,
 * which trims the text to fit and posts the spanned result. Taps toggle either anywhere on the
 * view (toggleClickListener) or only on the suffix (suffixSpan), depending on suffixTrigger. An
 * outside click listener is kept apart and called after the toggle.
 */
package com.zenletia.galtabex.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galtabex.library.base.util.ViewUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.text.RichTextUtils;
import com.zenletia.galtabex.common.text.TextStyleBuilder;
import com.zenletia.galtabex.daysign.bean.DaySignListBean;

import kotlin.Unit;

/**
 * 可实现展开收起的TextView
 */
public class CollapsibleTextView extends AppCompatTextView {
    private int suffixColor = 0xFF0000FF;
    private int collapsedLines = 1;

    private String collapsedText = " Show All";
    private String expandedText = " Hide";

    private String fullText;

    private boolean suffixTrigger = false;
    private boolean pendingLayout = true;
    private boolean expanded = false;

    private View.OnClickListener clickListener;
    DaySignListBean signBean = null;
    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    /**
     * 获取颜色值
     * */
    private int getColorValue() {
        // Adds the leading '#' when it is missing, so "FF0000" is parsed as "#FF0000". Any
        // failure, including a null signBean, falls back to the resource color.
        int value = 0;
        try {
            value = Color.parseColor((signBean.getColorValue().contains("#") ? "" : "#") + signBean.getColorValue());
        } catch (Exception e) {
            e.printStackTrace();
            value = ViewUtils.getColor(getContext(), R.color.bule_08d9aa);
        }
        return value;
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, defStyleAttr, 0);
        // Attribute indexes into the styleable array: 0 line count, 1 collapsed suffix, 2 expanded
        // suffix, 3 suffix color, 4 suffix-only trigger.
        suffixColor = a.getColor(3, 0xFF0000FF);
        collapsedLines = a.getInt(0, 1);
        collapsedText = a.getString(1);
        if (TextUtils.isEmpty(collapsedText)) {
            collapsedText = " Show All";
        }
        expandedText = a.getString(2);
        if (TextUtils.isEmpty(expandedText)) {
            expandedText = " Hide";
        }
        suffixTrigger = a.getBoolean(4, false);

        // Starts from the text given in the layout. setFullString replaces it later.
        fullText = getText() != null ? getText().toString() : null;

        setMovementMethod(LinkMovementMethod.getInstance());
        // The toggle goes on the superclass listener. The overridden setOnClickListener only
        // stores the caller's listener, which the toggle then calls.
        super.setOnClickListener(toggleClickListener);
    }

    private void updateText(boolean expanded) {
        if (TextUtils.isEmpty(fullText)) {
            return;
        }

        String text = fullText;
        String suffix;

        if (expanded) {
            suffix = expandedText;
        } else {
            // collapsedLines must be at least 1, since line collapsedLines - 1 is read below.
            if (collapsedLines - 1 < 0) {
                throw new RuntimeException("CollapsedLines must equal or greater than 1");
            }

            getLineCount();
            // With no layout yet, the work waits: pendingLayout makes onLayout call this again.
            if (getLayout() == null) {
                pendingLayout = true;
                return;
            }

            // 根据折叠行数获取需要显示全文字符长度
            int collapsedLineEndIndex = getLayout().getLineEnd(collapsedLines - 1);
            suffix = collapsedText;
            // Leaves room for the suffix plus one char at the end of the last collapsed line. For
            // example, line end 40 with " Show All" (9 chars) gives 30. A result of 0 or less
            // keeps the line end.
            int collapsedEndIndex = collapsedLineEndIndex - suffix.length() - 1;
            if (collapsedEndIndex > 0) {
                collapsedLineEndIndex = collapsedEndIndex;
            }

            TextPaint paint = getPaint();
            // 折叠行允许显示文字的总宽度
            int allowedCollapsedWidth = collapsedLines * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            // Then drops one char at a time until the text plus suffix fits the content width
            // times the line count. For example, width 300 with padding 20 on each side and 2
            // lines allows 520.
            while (paint.measureText(text.substring(0, collapsedLineEndIndex) + suffix) > allowedCollapsedWidth) {
                collapsedLineEndIndex -= 1;
            }

            text = text.substring(0, collapsedLineEndIndex);
        }

        SpannableString ss = new SpannableString(text + suffix);

        // 收起时后缀的着色从开头空格之后开始
        int spanStart = expanded ? text.length() : text.length() + 1;
        if (suffixTrigger) {
            ss.setSpan(suffixSpan, spanStart, text.length() + suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Colors the leading check-in count, clamped to the shown text length. signBean must be
        // set by now, because it is read without a null check.
        ss.setSpan(new ForegroundColorSpan(getColorValue()), 0, Math.max(0, Math.min(text.length(), signBean.getCheckinCountContent() == null ? 0 : signBean.getCheckinCountContent().length())), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(suffixColor), spanStart, text.length() + suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final SpannableString finalSs = ss;
        // setText is posted rather than called directly, so it runs after the current layout pass.
        // textApplied becomes true only then.
        post(() -> applyText(finalSs));
    }

    /**
     * 设置文本
     */
    private void applyText(final SpannableString str) {
        setText(str);
        textApplied = true;
    }

    /**
     * true: 文本已经设置完毕
     */
    boolean textApplied = false;


    /**
     * 设置可点击的文本
     * */
    private ClickableSpan suffixSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // Toggles only in suffix-trigger mode. Otherwise the view-wide listener does it.
            if (suffixTrigger) {
                expanded = !expanded;
                updateText(expanded);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    private OnClickListener toggleClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are ignored until the first trimmed text has been applied.
            if (!textApplied) {
                return;
            }
            if (!suffixTrigger) {
                expanded = !expanded;
                updateText(expanded);
            }
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    };

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    public void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            updateText(expanded);
        }
    }

    public void setCollapsedLines(int collapsedLines) {
        this.collapsedLines = collapsedLines;
        pendingLayout = true;
        // Shows the plain full text again so that the next layout re-trims it with the new line
        // count.
        setText(fullText);
    }

    public void setCollapsedText(String collapsedText) {
        this.collapsedText = collapsedText;
        updateText(expanded);
    }

    public void setExpandedText(String expandedText) {
        this.expandedText = expandedText;
        updateText(expanded);
    }

    public void setSuffixColor(int suffixColor) {
        this.suffixColor = suffixColor;
        updateText(expanded);
    }

    public void setSuffixTrigger(boolean suffixTrigger) {
        this.suffixTrigger = suffixTrigger;
        updateText(expanded);
    }

    public int getCollapsedLines() {
        return collapsedLines;
    }

    public String getCollapsedText() {
        return collapsedText;
    }

    public String getExpandedText() {
        return expandedText;
    }

    public int getSuffixColor() {
        return suffixColor;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSuffixTrigger() {
        return suffixTrigger;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Trims only when the text runs past collapsedLines. Text that fits keeps no suffix.
        if (pendingLayout && getLineCount() > collapsedLines) {
            pendingLayout = false;
            updateText(expanded);
        }
    }

    /**
     * 设置可以展开收起的文本
     */
    public void setFullString(DaySignListBean bean) {
        try {
            signBean = bean;
            final String bf = bean.getCheckinCountContent();
            final String af = bean.suffixStr();
            // The full text is the check-in count followed by the suffix string. The count part is
            // drawn in the sign color.
            fullText = bf + af;
            textApplied = false;
            pendingLayout = true;
            setText(RichTextUtils.build(it -> appendStyledText(bf, af, it)));
        } catch (Exception e) {
            // On any failure while styling, falls back to the plain study record.
            fullText = bean.getStudyRecord();
            textApplied = false;
            pendingLayout = true;
            setText(fullText);
            e.printStackTrace();
        }
    }

    private Unit appendStyledText(final String bf, final String af,
                                  TextStyleBuilder it) {
        it.appendColor(getColorValue(), bf);
        it.append(af);
        return null;
    }

}
