/*
 * Frame layout that, when given a positive canvas height, clips all child drawing to a rectangle
 * of that height starting at its top edge. The height comes from cet_canvasHeight or
 * setCanvasHeight and is applied in dispatchDraw on each draw pass, with one Path object reused
 * throughout.
 */
package com.vallenix.android.yingyu.ui.topcrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;

public class TopCropFrameLayout extends FrameLayout {

    public TopCropFrameLayout(@NonNull Context context){
        this(context, null);
    }

    public TopCropFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopCropFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopCropFrameLayout);
        // Defaults to 0, which disables clipping.
        canvasHeight = typedArray.getDimensionPixelOffset(R.styleable.TopCropFrameLayout_cet_canvasHeight, 0);
        typedArray.recycle();
    }

    public final Path clipPath = new Path();
    public int canvasHeight;

    public void setCanvasHeight(int height) {
        this.canvasHeight = height;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A zero or negative height draws the children unclipped.
        if (canvasHeight <= 0) {
            super.dispatchDraw(canvas);
            return;
        }

        // 容器固定高度
        clipPath.reset();
        // Rebuilds the reused path as the rectangle (0,0)-(width, canvasHeight); for example, a
        // width of 1080 and a height of 200 show only the top 200 pixels of the children.
        clipPath.moveTo(0, 0);
        clipPath.lineTo(getWidth(), 0);
        clipPath.lineTo(getWidth(), canvasHeight);
        clipPath.lineTo(0, canvasHeight);
        clipPath.lineTo(0, 0);
        clipPath.close();
        canvas.clipPath(clipPath);

        super.dispatchDraw(canvas);
    }
}
