/*
 * Shows text cut to a line limit with an ellipsis, plus a control that shows all of it or folds it
 * back. init inflates the subclass layout, binds contentView and expandView, reads styled
 * attributes and then styles the views, in that order, since setupViews needs the bound views and
 * the read values. setText stores the full text and, after the next layout pass, measures whether
 * it needs more lines than the limit; if so it shows the control and folds the text, otherwise it
 * shows the text as is. Subclasses supply the layout and where the control sits.
 */
package com.vallenix.android.moment_base.ui.expandable;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment_base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.HexCodec;
import unnamed.StringUtils5;
import androidx.core.util.Consumer;

public abstract class AbstractExpandableTextView extends FbLinearLayout {

    @BindView(R.id.content_view)
    public TextView contentView;
    @BindView(R.id.expand_view)
    public View expandView;

    // 全部文本
    public CharSequence fullText;
    // 最大显示的行数
    public int maxLines;
    // 文本显示的是否溢出
    public boolean overflows;
    // 是否展开全文
    public boolean expanded;

    public int textColor;
    public float textSize;
    public float lineSpacing;
    public CharSequence ellipsizeText;
    public CharSequence expandText;
    public CharSequence collapseText;
    /**
     * When false, a click on the control leaves the state as is but still reports it to the
     * listener.
     */
    public boolean expandable = true;

    public OnExpandedListener expandListener;

    public AbstractExpandableTextView(Context context) {
        super(context);
    }

    public AbstractExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void checkOverflow(Consumer<Boolean> overflowHandler, CharSequence text) {
        // Width inside this view's padding; before the first layout it is 0 or less, and the text
        // is then reported as not overflowing.
        int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (availableWidth <= 0) {
            overflowHandler.accept(false);
            return;
        }
        TextPaint textPaint = contentView.getPaint();
        // Lays the text out as it would wrap at that width and compares its line count with the
        // content view's current limit.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        overflowHandler.accept(staticLayout.getLineCount() > contentView.getMaxLines());
    }

    /**
     * 检查内容是否溢出(内容行数大于最大显示行数)
     * @param text 文本
     * @param overflowHandler 处理是否溢出的结果回调
     */
    public void checkOverflowAsync(CharSequence text, Consumer<Boolean> overflowHandler) {
        // Posted so the check runs after the pending layout, when getMeasuredWidth holds a real
        // value; the handler runs later on the UI thread, not before this method returns.
        post(() -> checkOverflow(overflowHandler, text));
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The layout is attached to this view before binding, because ButterKnife looks up
        // content_view and expand_view among its children.
        inflater.inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AbstractExpandableTextView);
        readAttributes(a);
        // Recycled only after readAttributes has copied every value into fields.
        a.recycle();
        setupViews();
    }

    public void collapse() {
        contentView.setMaxLines(maxLines);
        // The limit is set before ellipsizing because ellipsize reads the view's limit to decide
        // whether to cut.
        contentView.setText(ellipsize(contentView, fullText));
        expanded = false;
    }

    public final CharSequence ellipsize(TextView textView, CharSequence content) {
        // With no limit, as after expand, the content comes back whole.
        if (TextUtils.isEmpty(content) || textView.getMaxLines() == Integer.MAX_VALUE) {
            return content;
        }
        TextPaint textPaint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(content, textPaint,
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        // Index of the last shown line: maxLines 4 with text laid out in 6 lines gives 3; with 2
        // lines it gives 1.
        int lastLine = Math.min(maxLines, staticLayout.getLineCount()) - 1;
        int start = staticLayout.getLineStart(lastLine);
        int end = staticLayout.getLineEnd(lastLine);
        CharSequence lastLineText = content.subSequence(start, end);
        // Room left on that line once the ellipsis is drawn, measured against the content view's
        // own width.
        int lastLineWidth = textView.getWidth() - (textView.getPaddingLeft() + textView.getPaddingRight())
                - (int) textPaint.measureText(ellipsizeText.toString());
        if (getExpandViewOrientation() == LinearLayout.HORIZONTAL) {
            // 算上expandView的宽度
            lastLineWidth -= expandView.getWidth();
        }

        // 找到可以显示在一行中的最大字符数
        int maxChar = lastLineText.length() - 1;
        // Tries prefixes of the last line from longest to shortest and keeps the first that fits;
        // the whole line is never tried, so at least one character goes, and if nothing fits
        // maxChar stays at one less than the line length.
        for (int i = lastLineText.length() - 1; i >= 0; i--) {
            CharSequence subText = lastLineText.subSequence(0, i);
            float width = textPaint.measureText(subText, 0, subText.length());
            if (width <= lastLineWidth) {
                maxChar = i;
                break;
            }
        }

        // A last line starting at 80 with 12 fitting characters gives 92, so characters 0 to 91
        // are kept and the ellipsis follows.
        int ellipsizeIndex = start + maxChar;
        // Capped at the last index so the cut never runs past the content.
        if (ellipsizeIndex > content.length() - 1) {
            ellipsizeIndex = content.length() - 1;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(content.subSequence(0, ellipsizeIndex));
        ssb.append(ellipsizeText);
        return ssb;
    }

    public void expand() {
        // The limit is lifted first, so ellipsize returns fullText unchanged.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(ellipsize(contentView, fullText));
        expanded = true;
    }

    public void readAttributes(TypedArray a) {
        textColor = a.getColor(R.styleable.AbstractExpandableTextView_textColor, Color.BLACK);
        // getDimension gives pixels, matching the pixel unit used in setupViews; the fallback 17
        // is taken as pixels.
        textSize = a.getDimension(R.styleable.AbstractExpandableTextView_textSize, 17.0F);
        lineSpacing = a.getDimension(R.styleable.AbstractExpandableTextView_lineSpace, HexCodec.floatToIntHalfUp(3.0F));
        maxLines = a.getInteger(R.styleable.AbstractExpandableTextView_maxlines, 4);
        ellipsizeText = a.getString(R.styleable.AbstractExpandableTextView_ellipsizeText);
        // Missing or empty label attributes fall back to built-in labels here and below.
        if (StringUtils5.isEmpty(ellipsizeText)) {
            ellipsizeText = "…";
        }
        collapseText = a.getString(R.styleable.AbstractExpandableTextView_collectText);
        if (StringUtils5.isEmpty(collapseText)) {
            collapseText = "收起";
        }
        expandText = a.getString(R.styleable.AbstractExpandableTextView_expandText);
        if (StringUtils5.isEmpty(expandText)) {
            expandText = "全文";
        }
    }

    public void setupViews() {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentView.setLineSpacing(lineSpacing, 1);
        contentView.setMaxLines(maxLines);
        contentView.setTextColor(textColor);

        contentView.setOnClickListener(this::handleContentClick);
        expandView.setOnClickListener(this::handleExpandClick);
    }

    @SensorsDataInstrumented
    private void handleContentClick(View v) {
        if (expandListener != null) {
            expandListener.onContentClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void handleExpandClick(View v) {
        // The listener receives the state as it stands after any toggle.
        if (expandable) {
            toggle();
        }
        if (expandListener != null) {
            expandListener.onExpandStateChanged(overflows, expanded);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置文本显示的最大行数
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        contentView.setMaxLines(maxLines);
    }

    public void setText(CharSequence content) {
        fullText = content;
        // Reset before the check because the check compares against the content view's current
        // limit, which an earlier expand may have lifted.
        contentView.setMaxLines(maxLines);
        checkOverflowAsync(content, contentIsOverflow -> {
            // Assigns and tests in one step, so overflows keeps the latest result for the
            // listener.
            if (overflows = contentIsOverflow) {
                expandView.setVisibility(VISIBLE);
                collapse();
            } else {
                expandView.setVisibility(GONE);
                // Text that fits is shown without an ellipsis, and expanded keeps its old value.
                contentView.setText(content);
            }
        });
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * 展开按钮相对文本的排列方向
     */
    public abstract int getExpandViewOrientation();

    public abstract int getLayoutId();

    public TextView getContentView() {
        return contentView;
    }

    public void setEllipsizeText(CharSequence ellipsize) {
        this.ellipsizeText = ellipsize;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        contentView.setMovementMethod(movementMethod);
    }

    public void setOnExpandedListener(OnExpandedListener expandListener) {
        this.expandListener = expandListener;
    }

    public interface OnExpandedListener {
        /**
         * 展开状态改变的回调
         * @param overflows 文本是否有溢出
         * @param expanded 是否已展开内容
         */
        void onExpandStateChanged(boolean overflows, boolean expanded);

        /**
         * 内容被点击的回调
         */
        void onContentClick();
    }
}
