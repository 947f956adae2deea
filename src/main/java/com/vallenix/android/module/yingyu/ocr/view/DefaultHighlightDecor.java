/*
 * Default painter for a HighlightView. An unfocused highlight gets a plain black outline. A
 * focused one gets the image around it dimmed, a coloured outline, corner marks and a
 * rule-of-thirds grid. initPaint reconfigures every paint at the start of each draw, so the black
 * set for an unfocused highlight does not carry over to a later focused one. The class holds only
 * paints, so its Parcelable support writes nothing and reading creates a fresh instance.
 */
package com.vallenix.android.module.yingyu.ocr.view;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.DensityUtils;

public class DefaultHighlightDecor implements HighlightDecor {
    private static final int CORNER_COLOR = 0xFF3C7CFC;
    /**
     * Used as a raw pixel stroke width, unlike the corner sizes, which go through dp2px.
     */
    private static final float LINE_DP = 1.0f;
    /**
     * Thickness of each corner bar in dp, converted with dp2px when drawn.
     */
    private static final float CORBER_WIDTH = 2;
    /**
     * Upper limit, in dp, on each corner bar's length; the length is also capped by the
     * rectangle's shorter side.
     */
    private static final float CORBER_HEIGHT = 20;
    private static final int LINE_COLOR = 0xFF3C7CFC;
    private static final int IN_LINE_COLOR = 0xFFFFFFFF;
    /**
     * Both flags are constants set to true, so every focused highlight gets corners and grid.
     */
    private static final boolean SHOW_CORNER = true;
    private static final boolean SHOW_GRID = true;

    /**
     * Fills the area outside the crop; configured in initPaint to a half-transparent dark grey.
     */
    private final transient Paint outsidePaint = new Paint();


    private final transient Paint outlinePaint = new Paint();
    private final transient Paint inlinePaint = new Paint();
    private final transient Paint cornerPaint = new Paint();

    public DefaultHighlightDecor() {
    }

    @SuppressLint("NewApi")
    private boolean isClipPathSupported(Canvas canvas) {
        return true;
    }

    /**
     * Covers the canvas outside rect with four bands: full-width strips above and below it, then
     * left and right strips only as tall as rect, so no area is painted twice.
     */
    private void drawOutsideFallback(Canvas canvas, Rect rect) {
        canvas.drawRect(0, 0, canvas.getWidth(), rect.top, outsidePaint);
        canvas.drawRect(0, rect.bottom, canvas.getWidth(), canvas.getHeight(),
                outsidePaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, outsidePaint);
        canvas.drawRect(rect.right, rect.top, canvas.getWidth(), rect.bottom,
                outsidePaint);
    }

    private void drawThirds(Canvas canvas, Rect rect) {
        // Integer division: for a 100 px wide rect xThird is 33, so the lines sit at left+33 and
        // left+66 and the last column is 34 px wide.
        int xThird = (rect.right - rect.left) / 3;
        int yThird = (rect.bottom - rect.top) / 3;
        canvas.drawLine(rect.left + xThird, rect.top, rect.left + xThird, rect.bottom, inlinePaint);
        canvas.drawLine(rect.left + xThird * 2, rect.top, rect.left + xThird * 2, rect.bottom, inlinePaint);
        canvas.drawLine(rect.left, rect.top + yThird, rect.right, rect.top + yThird, inlinePaint);
        canvas.drawLine(rect.left, rect.top + yThird *2, rect.right, rect.top + yThird *2, inlinePaint);
    }

    private void initPaint() {
        // Alpha 125 of 255 over RGB 50,50,50, dark enough to set off the crop while the image
        // stays visible.
        outsidePaint.setARGB(125, 50, 50, 50);

        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(LINE_DP);
        outlinePaint.setColor(LINE_COLOR);

        inlinePaint.setStyle(Paint.Style.STROKE);
        inlinePaint.setAntiAlias(true);
        inlinePaint.setStrokeWidth(1f);
        inlinePaint.setColor(IN_LINE_COLOR);

        cornerPaint.setColor(CORNER_COLOR);
    }

    @Override
    public void draw(View view, Canvas canvas, HighlightView hv) {
        initPaint();

        Rect r = hv.drawRect;
        RectF rf = hv.cropRect;
        Rect imageRect = hv.imageRect;
        Path path = new Path();
        // Unfocused highlights get only an outline: no dimming, corners or grid.
        if (!hv.isFocused()) {
            // Changes the colour for this call only; the next draw's initPaint restores
            // LINE_COLOR.
            outlinePaint.setColor(Color.BLACK);
            canvas.drawRect(r, outlinePaint);
        } else {
            view.getDrawingRect(new Rect());
            path.addRect(new RectF(r), Path.Direction.CW);
            if (isClipPathSupported(canvas)) {
                canvas.save();
                // The DIFFERENCE clip cuts out the crop rectangle, so filling imageRect darkens
                // only the image around it; save and restore keep this clip away from the outline
                // and marks drawn next.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawRect(imageRect, outsidePaint);
                canvas.restore();
            } else {
                drawOutsideFallback(canvas, r);
            }
            // Drawn after restore, so the part of the stroke that lies on the crop rectangle's
            // edge is not clipped away.
            canvas.drawPath(path, outlinePaint);
            Path cornerPath = new Path();
            path.addRect(new RectF(rf), Path.Direction.CW);

            canvas.drawPath(cornerPath, cornerPaint);

            if(SHOW_CORNER){
                drawCorner(canvas, r);
            }
            if (SHOW_GRID) {
                drawThirds(canvas, r);
            }
        }

    }

    /**
     * Each corner is two filled bars, one full-length and one shortened by w so they meet without
     * overlap; the length is the smaller of the shorter side and dp2px(20), so a 300x40 px rect
     * with dp2px(20)=60 gets 40 px bars.
     */
    public void drawCorner(Canvas canvas, Rect rect) {
        int length = Math.min(rect.width(), rect.height());
        length = Math.min(length, DensityUtils.dp2px(CORBER_HEIGHT));
        float w = DensityUtils.dp2px(CORBER_WIDTH);
        canvas.drawRect(rect.left, rect.top, rect.left + w, rect.top + length, cornerPaint);
        canvas.drawRect(rect.left + w, rect.top, rect.left + length, rect.top + w, cornerPaint);
        canvas.drawRect(rect.right - w, rect.top, rect.right, rect.top + length, cornerPaint);
        canvas.drawRect(rect.right - length, rect.top, rect.right - w, rect.top + w, cornerPaint);
        canvas.drawRect(rect.left, rect.bottom - length, rect.left + w, rect.bottom, cornerPaint);
        canvas.drawRect(rect.left + w, rect.bottom - w, rect.left + length, rect.bottom, cornerPaint);
        canvas.drawRect(rect.right - length, rect.bottom - w, rect.right, rect.bottom, cornerPaint);
        canvas.drawRect(rect.right - w, rect.bottom - length, rect.right, rect.bottom - w, cornerPaint);
    }

    /**
     * Unparcelling creates a fresh decor without reading from the Parcel, which matches
     * writeToParcel writing nothing.
     */
    public static final Parcelable.Creator<DefaultHighlightDecor> CREATOR =
            new Parcelable.Creator<DefaultHighlightDecor>() {
                @Override
                public DefaultHighlightDecor createFromParcel(Parcel in) {
                    return new DefaultHighlightDecor(in);
                }

                @Override
                public DefaultHighlightDecor[] newArray(int size) {
                    return new DefaultHighlightDecor[size];
                }
            };

    public DefaultHighlightDecor(Parcel in) {

    }

    @Override
    public int describeContents() {
        // Nothing in the parcel is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
