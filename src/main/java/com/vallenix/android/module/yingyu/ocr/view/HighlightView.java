package com.vallenix.android.module.yingyu.ocr.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import unnamed.CropTips;

/**
 * One crop box over the image of a CropImageView. cropRect is in image pixels; drawRect and
 * imageRect are the box and the image mapped to the view through matrix.
 */
public class HighlightView {
    // What a touch hits, as getHit reports it.
    public static final int GROW_NONE = 1;
    public static final int GROW_LEFT_EDGE = 2;
    public static final int GROW_RIGHT_EDGE = 4;
    public static final int GROW_TOP_EDGE = 8;
    public static final int GROW_BOTTOM_EDGE = 16;
    public static final int MOVE = 32;

    // How far from an edge, in view pixels, a touch still takes that edge.
    private static final float HYSTERESIS = 40f;

    public enum ModifyMode { None, Move, Grow }

    public final View context;
    public Matrix matrix = new Matrix();
    public RectF cropRect = new RectF();
    public RectF imageBounds = new RectF();
    public Rect drawRect = new Rect();
    public Rect imageRect = new Rect();
    public HighlightDecor decor = new DefaultHighlightDecor();
    public ModifyMode mode = ModifyMode.None;
    public boolean focused;
    public int minWidth;
    public int minHeight;

    public HighlightView(View context) {
        this.context = context;
    }

    /** The route's crop tips draw the box in place of decor when set. */
    public CropTips tips;

    public void setup(Matrix m, Rect imageRect, RectF cropRect, CropTips tips) {
        this.tips = tips;
        setup(m, imageRect, cropRect);
    }

    public void setup(Matrix m, Rect imageRect, RectF cropRect) {
        this.matrix = new Matrix(m);
        this.imageBounds = new RectF(imageRect);
        this.cropRect = new RectF(cropRect);
        invalidate();
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setMode(ModifyMode mode) {
        if (mode != this.mode) {
            this.mode = mode;
            context.invalidate();
        }
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public int getMinSize() {
        return Math.max(minWidth, minHeight);
    }

    public void draw(Canvas canvas) {
        if (tips != null) {
            tips.draw(context, canvas, this);
            return;
        }
        decor.draw(context, canvas, this);
    }

    /** Which edges (ORed) or MOVE the view point x, y hits; GROW_NONE when it misses the box. */
    public int getHit(float x, float y) {
        Rect r = computeLayout();
        int retval = GROW_NONE;
        boolean verticalCheck = (y >= r.top - HYSTERESIS) && (y < r.bottom + HYSTERESIS);
        boolean horizCheck = (x >= r.left - HYSTERESIS) && (x < r.right + HYSTERESIS);
        if (Math.abs(r.left - x) < HYSTERESIS && verticalCheck) {
            retval |= GROW_LEFT_EDGE;
        }
        if (Math.abs(r.right - x) < HYSTERESIS && verticalCheck) {
            retval |= GROW_RIGHT_EDGE;
        }
        if (Math.abs(r.top - y) < HYSTERESIS && horizCheck) {
            retval |= GROW_TOP_EDGE;
        }
        if (Math.abs(r.bottom - y) < HYSTERESIS && horizCheck) {
            retval |= GROW_BOTTOM_EDGE;
        }
        if (retval == GROW_NONE && r.contains((int) x, (int) y)) {
            retval = MOVE;
        }
        // An edge hit is reported without the GROW_NONE bit.
        return retval == GROW_NONE || retval == MOVE ? retval : retval & ~GROW_NONE;
    }

    /** Applies a drag of dx, dy view pixels: MOVE moves the box, an edge hit moves those edges. */
    public void handleMotion(int edge, float dx, float dy) {
        Rect r = computeLayout();
        if (r.width() == 0 || r.height() == 0) {
            return;
        }
        float xDelta = dx * (cropRect.width() / r.width());
        float yDelta = dy * (cropRect.height() / r.height());
        if (edge == MOVE) {
            moveBy(xDelta, yDelta);
        } else if (edge != GROW_NONE) {
            growBy(edge, xDelta, yDelta);
        }
    }

    private void moveBy(float dx, float dy) {
        Rect invalRect = new Rect(drawRect);
        cropRect.offset(dx, dy);
        // Kept inside the image.
        cropRect.offset(Math.max(0, imageBounds.left - cropRect.left), Math.max(0, imageBounds.top - cropRect.top));
        cropRect.offset(Math.min(0, imageBounds.right - cropRect.right), Math.min(0, imageBounds.bottom - cropRect.bottom));
        drawRect = computeLayout();
        invalRect.union(drawRect);
        context.invalidate();
    }

    // The dragged edges follow the finger, within the image and no smaller than the minimum size.
    private void growBy(int edge, float dx, float dy) {
        float minW = Math.max(1, Math.min(minWidth, imageBounds.width()));
        float minH = Math.max(1, Math.min(minHeight, imageBounds.height()));
        if ((edge & GROW_LEFT_EDGE) != 0) {
            cropRect.left = Math.max(imageBounds.left, Math.min(cropRect.left + dx, cropRect.right - minW));
        }
        if ((edge & GROW_RIGHT_EDGE) != 0) {
            cropRect.right = Math.min(imageBounds.right, Math.max(cropRect.right + dx, cropRect.left + minW));
        }
        if ((edge & GROW_TOP_EDGE) != 0) {
            cropRect.top = Math.max(imageBounds.top, Math.min(cropRect.top + dy, cropRect.bottom - minH));
        }
        if ((edge & GROW_BOTTOM_EDGE) != 0) {
            cropRect.bottom = Math.min(imageBounds.bottom, Math.max(cropRect.bottom + dy, cropRect.top + minH));
        }
        drawRect = computeLayout();
        context.invalidate();
    }

    /** The crop box in image pixels, scaled by zoom. */
    public Rect getCropRect(int zoom) {
        return new Rect((int) (cropRect.left * zoom), (int) (cropRect.top * zoom),
                (int) (cropRect.right * zoom), (int) (cropRect.bottom * zoom));
    }

    private Rect computeLayout() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    /** Maps the box and the image to the view again after the matrix changed. */
    public void invalidate() {
        drawRect = computeLayout();
        RectF image = new RectF(imageBounds);
        matrix.mapRect(image);
        imageRect = new Rect(Math.round(image.left), Math.round(image.top), Math.round(image.right), Math.round(image.bottom));
    }
}
