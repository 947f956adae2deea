/*
 * Paints a crop highlight over a host view from a HighlightView's rectangles. When the view is
 * unfocused, it only outlines drawRect in black. When focused, it dims everything outside
 * drawRect, strokes the border and draws white L-shaped corner marks. initPaints reapplies every
 * paint setting at the start of each draw, so a color change made inside one call does not carry
 * into the next.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import com.vallenix.android.module.yingyu.ocr.view.HighlightView;

public class CropHighlightRenderer implements CropTips {
    // 单个角的厚度
    public static final float cornerThickness = DensityUtils.dp2px(3.5f);
    // 单个角的长度
    public static final float cornerLength = DensityUtils.dp2px(14.0f);

    // 非框的区域的前景色
    public final transient Paint mDimPaint = new Paint();
    // 框的镂空颜色
    public final transient Paint mBorderPaint = new Paint();

    public final transient Paint mHandlePaint = new Paint();

    public final transient Paint mCornerPaint = new Paint();

    @Override
    public void draw(View hostView, Canvas canvas, HighlightView highlightView) {
        // Resets all four paints first, because the unfocused branch below turns mBorderPaint
        // black. Without this reset, a later focused draw would keep that color.
        initPaints();

        Rect highlightViewRect = highlightView.drawRect;
        RectF innerRect = highlightView.cropRect;
        Rect rect = highlightView.imageRect;
        Path path = new Path();

        if (!highlightView.isFocused()) {
            mBorderPaint.setColor(Color.BLACK);
            canvas.drawRect(highlightViewRect, mBorderPaint);
        } else {
            Rect viewDrawingRect = new Rect();
            hostView.getDrawingRect(viewDrawingRect);

            path.addRect(new RectF(highlightViewRect), Path.Direction.CW);

            // supportsClip returns true, so the clip branch is the one taken. Clipping with
            // DIFFERENCE removes the highlight rectangle from the drawable area, so the dim fill
            // over imageRect then covers only what lies outside it.
            if (!supportsClip(canvas)) {
                drawDimOutside(canvas, highlightViewRect);
            } else {
                canvas.save();
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawRect(rect, mDimPaint);
                canvas.restore();
            }

            canvas.drawPath(path, mBorderPaint);

            Path inner = new Path();
            path.addRect(new RectF(innerRect), Path.Direction.CW);
            canvas.drawPath(inner, mCornerPaint);

            drawCorners(canvas, highlightViewRect);
        }
    }

    /**
     * Draws each corner as two overlapping rounded bars, one vertical and one horizontal, that
     * meet at the corner point. The arm length is cornerLength capped by the rect's shorter side.
     * For a 200 by 30 px rect with a cornerLength of 42 px, each arm is 30 px, so no arm reaches
     * past the opposite edge.
     */
    public void drawCorners(Canvas canvas, Rect rect) {
        // 取长度和宽度的最小值
        float min = Math.min(rect.width(), rect.height());
        int length = (int) Math.min(min, cornerLength);
        float width = cornerThickness;

        float borderRadius = width / 2;

        // left top
        canvas.drawRoundRect(rect.left, rect.top, rect.left + width, rect.top + length, borderRadius, borderRadius, mCornerPaint);
        canvas.drawRoundRect(rect.left, rect.top, rect.left + length, rect.top + width, borderRadius, borderRadius, mCornerPaint);
        // right top
        canvas.drawRoundRect(rect.right - width, rect.top, rect.right, rect.top + length, borderRadius, borderRadius, mCornerPaint);
        canvas.drawRoundRect(rect.right - length, rect.top, rect.right, rect.top + width, borderRadius, borderRadius, mCornerPaint);
        // left bottom
        canvas.drawRoundRect(rect.left, rect.bottom - length, rect.left + width, rect.bottom, borderRadius, borderRadius, mCornerPaint);
        canvas.drawRoundRect(rect.left, rect.bottom - width, rect.left + length, rect.bottom, borderRadius, borderRadius, mCornerPaint);
        // right bottom
        canvas.drawRoundRect(rect.right - length, rect.bottom - width, rect.right, rect.bottom, borderRadius, borderRadius, mCornerPaint);
        canvas.drawRoundRect(rect.right - width, rect.bottom - length, rect.right, rect.bottom, borderRadius, borderRadius, mCornerPaint);
    }

    /**
     * Dims the area around rect as four bands that do not overlap. Full-width strips go above and
     * below rect, and the left and right strips span only rect's height, so the translucent color
     * is never layered twice.
     */
    public final void drawDimOutside(Canvas canvas, Rect rect) {
        canvas.drawRect(0, 0, canvas.getWidth(), rect.top, mDimPaint);
        canvas.drawRect(0, rect.bottom, canvas.getWidth(), canvas.getHeight(), mDimPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, mDimPaint);
        canvas.drawRect(rect.right, rect.top, canvas.getWidth(), rect.bottom, mDimPaint);
    }

    /**
     * The dim color carries its own alpha, so the image stays visible beneath it. The border and
     * handle paints are transparent hairline strokes of width 0.
     */
    public final void initPaints() {
        mDimPaint.setColor(0x990A0A0A);

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStrokeWidth(0F);
        mBorderPaint.setColor(Color.TRANSPARENT);

        mHandlePaint.setStyle(Paint.Style.STROKE);
        mHandlePaint.setAntiAlias(true);
        mHandlePaint.setStrokeWidth(0F);
        mHandlePaint.setColor(Color.TRANSPARENT);

        mCornerPaint.setColor(Color.WHITE);
    }

    @Override
    public String getTag() {
        return CropTips.super.getTag();
    }

    /** No tip text unless a route's subclass gives one. */
    @Override
    public String getText() {
        return "";
    }

    @SuppressLint("NewApi")
    public final boolean supportsClip(Canvas canvas) {
        return true;
    }

}
