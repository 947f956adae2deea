/*
 * Draws a rounded rectangle underlineHeight tall across the full width at the bottom of the view,
 * then the normal text over it.
 */
package com.vallenix.android.yingyu.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.yingyu.ui.R;

import unnamed.DensityUtils;

/**
 * 在文字下面画下划线
 */
public class UnderlineTextView extends AppCompatTextView {
    public Paint underlinePaint;
    public RectF underlineRect;
    public int underlineHeight = DensityUtils.dp2px(8);
    public int cornerRadius = DensityUtils.dp2px(4);

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int underLineColor = 0xfffeefb2;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView);
            underLineColor = a.getColor(R.styleable.UnderlineTextView_cet_underlineColor, underLineColor);
            // A missing attribute falls back to the same default the field starts with.
            cornerRadius = a.getDimensionPixelOffset(R.styleable.UnderlineTextView_cet_radius, DensityUtils.dp2px(4));
            underlineHeight = a.getDimensionPixelOffset(R.styleable.UnderlineTextView_cet_underlineHeight, DensityUtils.dp2px(8));
            a.recycle();
        }
        underlinePaint = new Paint();
        underlinePaint.setAntiAlias(true);
        underlineRect = new RectF();
        underlinePaint.setColor(underLineColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With a view height of 48 and underlineHeight 16, the bar spans y 32 to 48; if
        // underlineHeight exceeds the view height, top goes negative and the bar fills the whole
        // view.
        underlineRect.top = getHeight() - underlineHeight;
        underlineRect.bottom = getHeight();
        underlineRect.left = 0;
        underlineRect.right = getWidth();
        canvas.drawRoundRect(underlineRect, cornerRadius, cornerRadius, underlinePaint);
        // super.onDraw runs after the bar so the text is painted over it.
        super.onDraw(canvas);
    }

    /**
     * Only the paint changes; the new color shows at the next onDraw.
     */
    public void setUnderlineColor(@ColorInt int underlineColor) {
        underlinePaint.setColor(underlineColor);
    }
}
