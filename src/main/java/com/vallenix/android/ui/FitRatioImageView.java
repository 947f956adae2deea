package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of the article items whose height follows its width by the ratio of the loaded
 * image, so a picture keeps its shape across the item's width. Without an image it measures as
 * the layout asks.
 */
public class FitRatioImageView extends AppCompatImageView {

    public FitRatioImageView(Context context) {
        super(context);
    }

    public FitRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
