/*
 * Overlay that dims everything outside a centered circle and draws a thin ring around it. onDraw
 * cuts the circle out of the canvas clip and fills the rest with the mask color. It then draws a
 * larger filled circle in the border color, and the clip leaves only its outer band visible.
 */
package com.vallenix.android.module.account.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.module.account.R;

import unnamed.DimenUtils2;

public class ClipImageRoundBorderView extends View {
    public int maskColor;
    public int borderColor;
    public int borderWidth;
    public Paint paint;
    public Path clipPath;
    public PaintFlagsDrawFilter drawFilter;

    public ClipImageRoundBorderView(Context context) {
        this(context, null);
    }

    public ClipImageRoundBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageRoundBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        maskColor = getResources().getColor(R.color.mask_bg);
        borderColor = getResources().getColor(R.color.white_default);
        borderWidth = DimenUtils2.dpToPx(1);
        paint = new Paint();
        paint.setAntiAlias(true);
        clipPath = new Path();
        // Adds the anti-alias flag to every paint that draws on the canvas once this filter is
        // set.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the smaller side minus ClipZoomImageView.padding; for example,
        // 400x300 with padding 20 gives 150 - 20 = 130.
        int radius = Math.min(getWidth(), getHeight()) / 2 - ClipZoomImageView.padding;

        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL);

        clipPath.reset();
        clipPath.addCircle(getWidth() / 2, getHeight() / 2, radius, Path.Direction.CW);

        canvas.setDrawFilter(drawFilter);

        // DIFFERENCE excludes the circle, so the full-size rect below paints only the area outside
        // it.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        // The style is still FILL and the clip is still active, so only a ring from radius to
        // radius + 2 * borderWidth shows; with a 3px border that is 130 to 136.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius + borderWidth * 2, paint);
    }
}
