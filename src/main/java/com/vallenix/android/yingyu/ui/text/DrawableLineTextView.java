/*
 * Shows text with a colored bar as a compound drawable; the constructor takes the bar's color,
 * size, corner radius and side from XML attributes, and setLineColor later recolors it.
 */
package com.vallenix.android.yingyu.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.yingyu.ui.R;

import unnamed.DensityUtils;
import androidx.core.content.res.ResourcesCompat;

public class DrawableLineTextView extends AppCompatTextView {

    public DrawableLineTextView(Context context) {
        this(context, null);
    }

    public DrawableLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int lineColor = 0xffffce1c;
        int lineWidth = DensityUtils.dp2px(3.5f);
        int lineHeight = DensityUtils.dp2px(15);
        // A radius far above the bar's size makes GradientDrawable round the ends fully.
        int lineRadius = DensityUtils.dp2px(1000f);
        int linePosition = 0;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableLineTextView);
            lineColor = a.getColor(R.styleable.DrawableLineTextView_cet_solidColor, lineColor);
            lineWidth = a.getDimensionPixelOffset(R.styleable.DrawableLineTextView_cet_lineWidth, lineWidth);
            lineHeight = a.getDimensionPixelOffset(R.styleable.DrawableLineTextView_cet_lineHeight, lineHeight);
            lineRadius = a.getDimensionPixelOffset(R.styleable.DrawableLineTextView_cet_lineRadius, lineRadius);
            linePosition = a.getInt(R.styleable.DrawableLineTextView_cet_line, linePosition);
            a.recycle();
        }
        // 加载线条 drawable
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.yingyu_ui_drawable_line, null);
        if (drawable instanceof GradientDrawable) {
            // mutate gives this view its own drawable state, so the color and size set below do
            // not change other users of the same resource.
            drawable = drawable.mutate();
            GradientDrawable gd = (GradientDrawable) drawable;
            gd.setColor(lineColor);
            // setSize sets the intrinsic size that setCompoundDrawablesWithIntrinsicBounds uses
            // for the bounds; a drawable of any other type keeps its own size and color.
            gd.setSize(lineWidth, lineHeight);
            gd.setCornerRadius(lineRadius);
        }

        // cet_line picks the side: 0 left, 1 right, 2 top, 3 bottom; any other value sets no
        // compound drawable.
        if (linePosition == 0) {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (linePosition == 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (linePosition == 2) {
            setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else if (linePosition == 3) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        }
    }

    /**
     * Recolors each GradientDrawable among the four compound slots; empty slots and other drawable
     * types are skipped.
     */
    public void setLineColor(@ColorInt int color) {
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof GradientDrawable) {
                GradientDrawable gd = (GradientDrawable) drawable;
                gd.setColor(color);
            }
        }
    }
}
