/*
 * A text view that paints a filled and outlined background shape behind its text and applies a
 * text shadow. XML attributes feed colour, radius, stroke and shadow fields. onDraw calls
 * drawShadow before the normal text rendering, so the text lands on top. The setters update those
 * fields: fill and stroke changes schedule a redraw, and shadow changes re-apply the text shadow
 * layer.
 */
package com.vallenix.android.yingyu.ui.shadow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.yingyu.ui.R;

import unnamed.ShapeUtils;
import unnamed.ViewUtils3;

public class ShadowTextView extends AppCompatTextView {
    public int shadowColor;
    public float blurRadius;
    public int solidColor;
    public int strokeColor;
    public int radius;
    public float dx;
    public float dy;
    public int strokeWidth;
    public boolean ovalEnd = false;
    /**
     * Reused on every draw; drawShadow resets colour, style and width before each use, so values
     * left from a previous frame never leak through.
     */
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path = new Path();
    public final RectF rect;

    public ShadowTextView(Context context) {
        this(context, null);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint();
        strokePaint = new Paint();
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        rect = new RectF();
        // The switch to a software layer is handed to ViewUtils3.postRunnable instead of being
        // called directly in the constructor.
        ViewUtils3.postRunnable(this, () -> { enableSoftwareLayer();
        });
        // Without attributes, every colour and size stays 0, and no shadow layer is set until a
        // setter is called.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowTextView);
            shadowColor = ta.getColor(R.styleable.ShadowTextView_cet_textShadowColor, 0);
            strokeColor = ta.getColor(R.styleable.ShadowTextView_cet_strokeColor, 0);
            blurRadius = ta.getDimension(R.styleable.ShadowTextView_cet_blurRadius, 0);
            solidColor = ta.getColor(R.styleable.ShadowTextView_cet_solidColor, 0);
            radius = ta.getDimensionPixelSize(R.styleable.ShadowTextView_cet_radius, 0);
            strokeWidth = ta.getDimensionPixelSize(R.styleable.ShadowTextView_cet_strokeWidth, 0);
            dy = ta.getDimension(R.styleable.ShadowTextView_cet_dy, 0);
            dx = ta.getDimension(R.styleable.ShadowTextView_cet_dx, 0);
            ovalEnd = ta.getBoolean(R.styleable.ShadowTextView_cet_isOvalEnd, false);
            ta.recycle();
            // Shadow offsets and blur come from dimension attributes already converted to pixels;
            // the colour defaults to 0.
            setShadowLayer(blurRadius, dx, dy, shadowColor);
        }
    }

    private void enableSoftwareLayer() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Both shapes span the whole view with zero insets; the stroke is drawn over the fill using
     * the same bounds.
     */
    public void drawShadow(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        fillPaint.setColor(solidColor);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        // ovalEnd selects the round-ended path; otherwise radius is used for both corner radii of
        // a rounded rectangle.
        if (ovalEnd) {
            ShapeUtils.drawOvalEndPath(canvas, fillPaint, rect, path, width, height, 0, 0, 0, 0);
            ShapeUtils.drawOvalEndPath(canvas, strokePaint, rect, path, width, height, 0, 0, 0, 0);
        } else {
            ShapeUtils.drawRoundRect(canvas, fillPaint, rect, width, height, radius, radius, 0, 0, 0, 0);
            ShapeUtils.drawRoundRect(canvas, strokePaint, rect, width, height, radius, radius, 0, 0, 0, 0);
        }
    }

    /**
     * The background shape is drawn first, so the text drawn by super.onDraw appears over it.
     */
    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas c) {
        drawShadow(c);
        super.onDraw(c);
    }

    /**
     * Disabling sets a zero radius, zero offsets and colour 0. Enabling re-applies the stored
     * blur, offsets and colour, so the previous shadow returns.
     */
    public void setShadowEnable(boolean enabled) {
        if (enabled) {
            setShadowLayer(blurRadius, dx, dy, shadowColor);
        } else {
            setShadowLayer(0, 0, 0, 0);
        }
    }

    /**
     * postInvalidate schedules a redraw and can be called off the UI thread.
     */
    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        postInvalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        postInvalidate();
    }

    /**
     * Re-applies the shadow layer with the stored blur and offsets, which also turns the shadow
     * back on after setShadowEnable(false).
     */
    public void setTextShadowColor(int textShadowColor) {
        this.shadowColor = textShadowColor;
        setShadowLayer(blurRadius, dx, dy, shadowColor);
    }
}
