/*
 * Shows a block of text that, when it wraps past a line limit, is cut to that limit with an
 * ellipsis plus a tappable label or icon, and expands to full length on tap. setText stores the
 * text and posts the work so measuring can happen after layout. updateTextAsync then checks the
 * line count off the main thread and either shows the text plainly or hands off to expandText or
 * collapseText. collapseText computes the cut point on an IO thread through truncateText and
 * builds its spans back on the main thread, while expandText builds its spans directly. Both share
 * clickSpan, whose tap calls toggle, and both record the new state in expanded and notify
 * expandListener.
 */
package com.vallenix.android.business.ke.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.databinding.ExpandableTextViewBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils;
import unnamed.HexCodec;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils;
import unnamed.VerticalCenterImageSpan;

public class ExpandableTextView extends FbLinearLayout {
    /**
     * Size given to both icons before they are wrapped in an image span; iconWidth is also the
     * room truncateText reserves for the icon in icon mode.
     */
    public final int iconWidth = HexCodec.floatToIntHalfUp(16);
    public final int iconHeight = HexCodec.floatToIntHalfUp(12);

    /**
     * Labels appended after the text: expandedText is shown while collapsed, and collapsedText
     * while expanded. When StringUtils reports both empty, the view switches to icon mode.
     */
    public String expandedText, collapsedText;
    public int maxLines, expandedTextColor, collapsedTextColor, textColor;
    public boolean expanded;
    public float textSize, lineSpace;
    /**
     * text is the last non-empty value passed to setText and is the source for every expand,
     * collapse and refresh; ellipsizeText is appended after the cut in collapsed form.
     */
    public CharSequence ellipsizeText, text;
    public ClickableSpan clickSpan;
    public ExpandableTextViewBinding binding;
    /**
     * Live subscriptions of the line-count check and of the truncation, kept so a newer request
     * can dispose an older one before its result lands; each is nulled on completion.
     */
    public Disposable textDisposable, spanDisposable;
    public ExpandStateListener expandListener;
    public Drawable expandedIcon, collapsedIcon;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Icon mode holds only while both labels are empty; setting either one switches the view back
     * to label mode.
     */
    public final boolean isIconMode() {
        return StringUtils.isEmpty(expandedText) && StringUtils.isEmpty(collapsedText);
    }

    /**
     * Re-runs the whole measure-and-render path with the stored text and the current state, for
     * example after setMaxLines.
     */
    public void refreshText() {
        setText(this.text, expanded);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        // initViews styles binding.textView, so the inflate has to come first; the TypedArray is
        // recycled only after every attribute has been read.
        binding = ExpandableTextViewBinding.inflate(layoutInflater, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        readAttributes(typedArray);
        typedArray.recycle();
        initViews();
    }

    public void readAttributes(TypedArray typedArray) {
        // Defaults are black text, a 17px size, four lines and a single ellipsis character;
        // getDimension returns pixels, which is why initViews applies the size as COMPLEX_UNIT_PX.
        // Colors fall back in a chain: expandedTextColor to textColor, and collapsedTextColor to
        // expandedTextColor.
        textColor = typedArray.getColor(R.styleable.ExpandableTextView_textColor, Color.BLACK);
        textSize = typedArray.getDimension(R.styleable.ExpandableTextView_textSize, 17f);
        lineSpace = typedArray.getDimension(R.styleable.ExpandableTextView_lineSpace, HexCodec.floatToIntHalfUp(3));
        maxLines = typedArray.getInteger(R.styleable.ExpandableTextView_maxlines, 4);
        ellipsizeText = typedArray.getString(R.styleable.ExpandableTextView_ellipsizeText);
        if(StringUtils.isEmpty(ellipsizeText)) {
            ellipsizeText = "…";
        }
        expandedText = typedArray.getString(R.styleable.ExpandableTextView_expandedText);
        expandedTextColor = typedArray.getColor(R.styleable.ExpandableTextView_expandedTextColor, textColor);
        collapsedText = typedArray.getString(R.styleable.ExpandableTextView_collapsedText);
        collapsedTextColor = typedArray.getColor(R.styleable.ExpandableTextView_collapsedTextColor, expandedTextColor);
        expandedIcon = typedArray.getDrawable(R.styleable.ExpandableTextView_expanded_icon);
        collapsedIcon = typedArray.getDrawable(R.styleable.ExpandableTextView_collapsed_icon);
        // Default icons are loaded only in icon mode; in label mode the icons keep whatever the
        // attributes gave, possibly null, and expandText and collapseText do not draw them.
        if(isIconMode()) {
            if(expandedIcon == null) {
                expandedIcon = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.expandable_collapsed_ic, null);
            }
            if(collapsedIcon == null) {
                collapsedIcon = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.expandable_expanded_ic, null);
            }
        }
    }

    public void initViews() {
        // The pixel unit matches getDimension; lineSpace is added as extra pixels per line with a
        // multiplier of 1.
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.textView.setLineSpacing(lineSpace, 1.f);
        binding.textView.setMaxLines(maxLines);
        binding.textView.setTextColor(textColor);
        // One span instance serves both the expand and the collapse label, so a tap on either
        // flips the state through toggle.
        clickSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                toggle();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the platform link styling first, so the underline has to be
                // cleared after it to take effect.
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // hide underline
            }
        };
    }

    /**
     * Chooses by the expanded flag, which collapseText changes only once its truncation arrives; a
     * second tap before then still sees the old value.
     */
    public void toggle() {
        if (expanded) {
            collapseText();
        } else {
            expandText();
        }
    }

    public TextView getContentView() {
        return binding.textView;
    }

    /**
     * Only stores the limit; nothing redraws until the next setText, refreshText or collapse reads
     * it.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * Always starts collapsed.
     */
    public void setText(CharSequence text) {
        setText(text, false);
    }

    /**
     * @param text   TextView setText 内容
     * @param expand 是否展开
     */
    public void setText(final CharSequence text, final boolean expand) {
        // Null or empty input returns at once and leaves the previous text and state on screen.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        this.text = text;
        if (textDisposable != null) {   // 终止上个操作
            textDisposable.dispose();
        }
        // Posting defers the measurement to the message queue so it can run after layout; until
        // the view is measured, exceedsMaxLines reports false.
        post(() -> updateTextAsync(text, expand));
    }

    private void updateTextAsync(CharSequence text, boolean expand) {
        // Disposed again because another setText may have started a subscription between the post
        // and this run.
        if (textDisposable != null) {   // 终止上个操作
            textDisposable.dispose();
        }
        // The line count is computed on an IO thread and the result is applied on the main thread,
        // where the text view is touched.
        Observable.just(text)
                .flatMap(this::exceedsMaxLinesAsync)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean isExceedsMaxLines) {
                        // Only overflowing text gets a label or icon; LinkMovementMethod is what
                        // delivers taps to the ClickableSpan.
                        if (isExceedsMaxLines) {    // text超行
                            if (expand) {
                                expandText();
                            } else {
                                collapseText();
                            }
                            binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            // Fitting text is shown as-is, and the movement method is cleared so
                            // no link handling stays from an earlier overflowing text.
                            binding.textView.setText(text);
                            binding.textView.setMovementMethod(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        textDisposable = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        textDisposable = d;
                    }
                });
    }

    private ObservableSource exceedsMaxLinesAsync(CharSequence text) throws Exception {
        return Observable.just(exceedsMaxLines(text));
    }

    public final boolean exceedsMaxLines(CharSequence text) {
        // Width left for text inside this layout's padding; before measurement it is zero or less,
        // and the text then counts as fitting.
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (innerWidth <= 0) {
            return false;
        }
        // Wraps with the text view's paint at that width; line spacing does not change where lines
        // break. For example, with maxLines 4, text that wraps to 5 lines returns true and text of
        // 4 lines returns false.
        StaticLayout staticLayout = new StaticLayout(text, binding.textView.getPaint(),
                innerWidth, Layout.Alignment.ALIGN_NORMAL, 1.f, 0.0f, true);
        int lines = staticLayout.getLineCount();
        return lines > maxLines;    // 超过最大行数
    }

    private ObservableSource truncateTextAsync(CharSequence text) throws Exception {
        return Observable.just(truncateText(text));
    }

    /**
     * Returns the text cut so its last kept line leaves room for the ellipsis, a
     * DensityUtils.dp2px(4.f) margin and the label or icon, with ellipsizeText appended; empty
     * input comes back unchanged.
     */
    public final CharSequence truncateText(CharSequence text) {  // 计算截断位置
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        TextPaint textPaint = binding.textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(text, textPaint, getMeasuredWidth() -
                getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        // endLine becomes the zero-based index of the last line to keep: with maxLines 4 it is 3
        // for a 6-line layout and 1 for a 2-line layout.
        int endLine = maxLines > staticLayout.getLineCount() ?
                staticLayout.getLineCount() : maxLines;
        endLine--;      // index of which line to cut off

        int startOffset = staticLayout.getLineStart(endLine);
        int endOffset = staticLayout.getLineEnd(endLine);
        CharSequence lineText = text.subSequence(startOffset, endOffset);
        int internalWidth = binding.textView.getMeasuredWidth();
        int paddingWidth = (binding.textView.getPaddingLeft() +
                binding.textView.getPaddingRight());
        // In label mode only expandedText is reserved, because collapsed text is always followed
        // by that label.
        int ellipsisWidth = (int) textPaint.measureText(ellipsizeText.toString());
        int fullTextWidth;
        if (isIconMode()) {
            fullTextWidth = iconWidth;
        } else {
            // The label is drawn bold by a StyleSpan, so it is measured bold with a copy of the
            // paint, leaving the TextView's own paint untouched.
            TextPaint boldPaint = new TextPaint(textPaint);
            boldPaint.setTypeface(Typeface.DEFAULT_BOLD);
            fullTextWidth = StringUtils.isEmpty(expandedText) ? 0 : (int) boldPaint.measureText(expandedText);
        }
        // Example: a 1000px text view with 40px of padding, a 20px ellipsis and an 80px label
        // leaves 860px, minus the dp2px(4.f) margin, for the kept part of the last line.
        int remainingWidth = internalWidth - paddingWidth - ellipsisWidth -
                (fullTextWidth + DensityUtils.dp2px(4.f));

        // Tries prefixes of the last line from longest to shortest and keeps the first that fits.
        // The empty prefix at i 0 measures 0, so the search always stops unless remainingWidth is
        // negative, and then actualChar stays at the line's last index. Every candidate drops at
        // least the line's final character.
        int actualChar = lineText.length() - 1;
        for (int i = lineText.length() - 1; i >= 0; i--) {
            CharSequence str = lineText.subSequence(0, i);
            if (textPaint.measureText(str, 0, str.length()) <= remainingWidth) {
                actualChar = i;
                break;
            }
        }
        // Turns the line-local index into an index in the whole text; after the clamp below, at
        // least the text's final character is always dropped.
        actualChar += startOffset;
        // 截断位置不超过文本长度
        actualChar = Math.min(actualChar, text.length() - 1);

        SpannableStringBuilder newText = new SpannableStringBuilder(text.subSequence(0, actualChar));
        newText.append(ellipsizeText);
        return newText;
    }

    public final void expandText() {
        // Lifts the line limit so the full text and its label show; collapseText restores
        // maxLines.
        binding.textView.setMaxLines(Integer.MAX_VALUE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // The space separates text and label, and in icon mode it is the character the image span
        // covers.
        builder.append(" ");
        if (!isIconMode() && !StringUtils.isEmpty(collapsedText)) {
            builder.append(collapsedText);
            // The range covers exactly the appended label; for example, 10 characters of text, the
            // space and a 2-character label give 11 to 13.
            int spanStart = builder.length() - collapsedText.length();
            int spanEnd = builder.length();
            // collapsedText地方可点击
            builder.setSpan(clickSpan, spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            // collapsedText地方为彩色
            builder.setSpan(new ForegroundColorSpan(collapsedTextColor), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // collapsedText地方为bold
            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (isIconMode()) {
            // The icon takes its size from iconWidth and iconHeight before the span wraps it.
            expandedIcon.setBounds(0, 0, iconWidth, iconHeight);
            VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(expandedIcon);
            int spanStart = builder.length() - 1; // 用图标替换末尾空格
            int spanEnd = builder.length();
            builder.setSpan(imageSpan, spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickSpan, spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.textView.setText(builder);
        // State and listener are updated synchronously here, unlike in collapseText.
        expanded = true;
        if (expandListener != null) {
            expandListener.onExpandStateChanged(true);
        }
    }

    public final void collapseText() {
        // Disposing stops an older truncation still in flight from overwriting this one.
        if (spanDisposable != null && !spanDisposable.isDisposed()) {   // 覆盖前个操作
            spanDisposable.dispose();
        }
        // truncateText runs on an IO thread, and the spans are built on the main thread once the
        // cut text arrives.
        Observable.just(text)
                .flatMap(this::truncateTextAsync)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onNext(CharSequence truncatedText) {
                        // Reapplies the line limit that expandText lifted; maxLines is read at
                        // this point, so a changed limit takes effect here.
                        binding.textView.setMaxLines(maxLines);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(truncatedText);
                        builder.append(" ");
                        if (!isIconMode() && !StringUtils.isEmpty(expandedText)) {
                            builder.append(expandedText);
                            int spanStart = builder.length() - expandedText.length();
                            int spanEnd = builder.length() - 0;
                            // expandedText地方可点击
                            builder.setSpan(clickSpan, spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // expandedText地方为彩色
                            builder.setSpan(new ForegroundColorSpan(expandedTextColor), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // expandedText地方为bold
                            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else if (isIconMode()) {
                            collapsedIcon.setBounds(0, 0, iconWidth, iconHeight);
                            VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(collapsedIcon);
                            int spanStart = builder.length() - 1; // 用图标替换末尾空格
                            int spanEnd = builder.length();
                            builder.setSpan(imageSpan, spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(clickSpan, spanStart, spanEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        binding.textView.setText(builder);
                        // expanded and the listener change only after the truncated text is on
                        // screen; if the subscription is disposed or fails, the state stays as it
                        // was.
                        expanded = false;
                        if (expandListener != null) {
                            expandListener.onExpandStateChanged(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        spanDisposable = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        spanDisposable = d;
                    }
                });
    }

    public void setOnExpandStateChangedListener(ExpandStateListener listener) {
        this.expandListener = listener;
    }

    public interface ExpandStateListener {
        void onExpandStateChanged(boolean expanded);
    }
}
