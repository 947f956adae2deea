/*
 * Image view whose height follows the drawable's aspect ratio at whatever width it is given, plus
 * an extra offsetY; it can also print a debug label over the image.
 */
package com.vallenix.android.yingyu.ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;

public class WrapHeightImageView extends AppCompatImageView {
    public Paint paint = new Paint();
    public RectF bounds = new RectF();
    public int offsetY = 0;

    // debug mode related
    public boolean debug = false;
    /**
     * Drawn only while debug is on.
     */
    public String text;

    public WrapHeightImageView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public WrapHeightImageView(Context context) {
        this(context, null, 0);
    }

    public WrapHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);
    }

    /**
     *
     * @param offsetY  额外的y轴上的偏移
     */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The label is drawn after the image, so it sits on top, with its baseline 40 pixels below
        // the top-left corner.
        if(debug && CollectionUtils.isNotEmpty(text)) {
            paint.setColor(0xFF333333);
            paint.setTextSize(DensityUtils.dpToPx(15.0F));
            canvas.drawText(text, 0, 40, paint);
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        Drawable drawable = getDrawable();
        if (null != drawable) {
            // Width comes from the spec in every mode, and heightSpec is ignored whenever a
            // drawable is set.
            int specWidth = MeasureSpec.getSize(widthSpec);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int specHeight = 0;
            if (intrinsicWidth > 0) {
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Example: a 200 x 100 drawable at width 300 gives ceil(100 * 300 / 200) = 150,
                // and an offsetY of 10 makes 160. A drawable without a positive intrinsic width
                // leaves offsetY alone as the height.
                specHeight = (int) Math.ceil((float) (intrinsicHeight * specWidth) / intrinsicWidth);
            }
            specHeight += offsetY;
            setMeasuredDimension(specWidth, specHeight);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setText(String text) {
        this.text = text;
    }
}
