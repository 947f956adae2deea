/*
 * Shows a quiz-style answer option as text whose background can switch between a normal state and
 * a right or wrong state. In the right or wrong state it also paints a matching icon at the right
 * edge, and it can draw an optional colored prefix string at the left. Resource IDs come from XML
 * attributes or from setBg and setIcon. applyResult picks the background and icon for an outcome
 * and caches the icon drawable for onDraw. When showResult is on, setBg and setIcon apply the
 * result again, so new resources show at once.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QuestionOptionView extends AppCompatTextView {
    public int backgroundRes;
    public int rightBackgroundRes;
    public int wrongBackgroundRes;
    public int rightIconRes;
    public int wrongIconRes;
    public boolean showResult;
    public boolean right;

    public Drawable icon;
    public String prefixStr;
    public int prefixColor;

    public QuestionOptionView(Context context) {
        this(context, null);
    }

    public QuestionOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray arr = getContext().obtainStyledAttributes(attrs,
                R.styleable.QuestionOptionView, defStyle, 0);
        backgroundRes = arr.getResourceId(R.styleable.QuestionOptionView_QuestionOptionView_background, 0);
        rightBackgroundRes = arr.getResourceId(R.styleable.QuestionOptionView_QuestionOptionView_background_right, 0);
        wrongBackgroundRes = arr.getResourceId(R.styleable.QuestionOptionView_QuestionOptionView_background_wrong, 0);
        rightIconRes = arr.getResourceId(R.styleable.QuestionOptionView_QuestionOptionView_icon_right, 0);
        wrongIconRes = arr.getResourceId(R.styleable.QuestionOptionView_QuestionOptionView_icon_wrong, 0);
        showResult = arr.getBoolean(R.styleable.QuestionOptionView_QuestionOptionView_showResult, false);
        right = arr.getBoolean(R.styleable.QuestionOptionView_QuestionOptionView_right, false);
        arr.recycle();
    }

    public QuestionOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);

        setBackgroundResource(backgroundRes);
        if(showResult) {
            applyResult(right);
        }
    }

    public void applyResult(boolean right) {
        setBackgroundResource(right ? rightBackgroundRes : wrongBackgroundRes);
        int icon = right ? rightIconRes : wrongIconRes;
        // An icon ID of 0 leaves icon null, and onDraw then skips the icon.
        this.icon = icon > 0 ? getResources().getDrawable(icon) : null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The prefix uses the TextView's own paint, so its color is swapped for prefixColor and
        // then restored, keeping the next text draw in the normal color.
        if (prefixStr != null && !TextUtils.isEmpty(prefixStr)) {
            int oldColor = getPaint().getColor();
            getPaint().setColor(prefixColor);
            Paint.FontMetrics fm = getPaint().getFontMetrics();
            // Baseline that centers the font's full height vertically; e.g. height 100, top -30,
            // bottom 8 gives 50 + 19 - 8 = 61.
            canvas.drawText(prefixStr, getPaddingLeft(), (int) ((getHeight() / 2) + ((fm.bottom - fm.top) / 2) - fm.bottom), getPaint());
            getPaint().setColor(oldColor);
        }

        if(icon == null) {
            return;
        }
        // The icon sits just inside the right padding and is centered on the full view height,
        // ignoring the vertical padding.
        int x = getWidth() - getPaddingRight() - icon.getIntrinsicWidth();
        int y = (getHeight() - icon.getIntrinsicHeight()) / 2;
        icon.setBounds(x, y, x + icon.getIntrinsicWidth(), y + icon.getIntrinsicHeight());
        icon.draw(canvas);
    }

    public void setBg(int normalBg, int rightBg, int wrongBg) {
        this.backgroundRes = normalBg;
        this.rightBackgroundRes = rightBg;
        this.wrongBackgroundRes = wrongBg;

        // The normal background is set first, and the right or wrong background then replaces it
        // only when showResult is on.
        setBackgroundResource(normalBg);
        if(showResult) {
            applyResult(right);
        }
    }

    /**
     * Only the resource IDs change here. The cached icon drawable is rebuilt only when showResult
     * is on.
     */
    public void setIcon(int rightIcon, int wrongIcon) {
        this.rightIconRes = rightIcon;
        this.wrongIconRes = wrongIcon;

        if(showResult) {
            applyResult(right);
        }
    }

    public void setPrefixStr(String prefixStr, int color) {
        this.prefixStr = prefixStr;
        this.prefixColor = color;
        // postInvalidate queues the redraw, so this can be called off the UI thread.
        postInvalidate();
    }
}
