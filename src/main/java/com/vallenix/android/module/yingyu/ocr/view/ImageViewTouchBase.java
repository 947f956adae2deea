package com.vallenix.android.module.yingyu.ocr.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.RotatedBitmap;

/**
 * Image view that fits a rotated bitmap into the view (the base matrix) and keeps the user's pan
 * and zoom in a second matrix (the supplementary matrix); the view draws their product.
 */
public class ImageViewTouchBase extends AppCompatImageView {
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];

    public RotatedBitmap bitmapDisplayed = new RotatedBitmap(null, 0);
    public float maxZoom = 1f;

    // A bitmap set before the first layout is applied once the view has a size.
    private Runnable onLayoutRunnable;

    /** Told about a bitmap the view stops showing, so its owner can recycle it. */
    public interface Recycler {
        void recycle(Bitmap b);
    }

    private Recycler recycler;

    public void setRecycler(Recycler recycler) {
        this.recycler = recycler;
    }

    public ImageViewTouchBase(Context context) {
        super(context);
        init();
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable r = onLayoutRunnable;
        if (r != null) {
            onLayoutRunnable = null;
            r.run();
        }
        if (bitmapDisplayed.getBitmap() != null) {
            getProperBaseMatrix(bitmapDisplayed, baseMatrix, true);
            setImageMatrix(getImageViewMatrix());
        }
    }

    /** Shows bm fitted to the view; with resetSupp the user's pan and zoom are dropped. */
    public void setImageRotateBitmapResetBase(final RotatedBitmap bm, final boolean resetSupp) {
        if (getWidth() <= 0) {
            onLayoutRunnable = () -> setImageRotateBitmapResetBase(bm, resetSupp);
            return;
        }
        if (bm.getBitmap() != null) {
            getProperBaseMatrix(bm, baseMatrix, true);
            setImageBitmap(bm.getBitmap());
        } else {
            baseMatrix.reset();
            setImageBitmap(null);
        }
        Bitmap old = bitmapDisplayed.getBitmap();
        bitmapDisplayed = bm;
        if (old != null && old != bm.getBitmap() && recycler != null) {
            recycler.recycle(old);
        }
        if (resetSupp) {
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
        maxZoom = calculateMaxZoom();
    }

    /** Drops the bitmap and the user's pan and zoom. */
    public void clear() {
        setImageRotateBitmapResetBase(new RotatedBitmap(null, 0), true);
    }

    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /** The image-to-view matrix without the bitmap's rotation, as the highlights use it. */
    public Matrix getUnrotatedMatrix() {
        Matrix unrotated = new Matrix();
        getProperBaseMatrix(bitmapDisplayed, unrotated, false);
        unrotated.postConcat(suppMatrix);
        return unrotated;
    }

    // Fits the bitmap inside the view at most at 3x, centred.
    private void getProperBaseMatrix(RotatedBitmap bitmap, Matrix matrix, boolean includeRotation) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float w = bitmap.getDisplayWidth();
        float h = bitmap.getDisplayHeight();
        matrix.reset();
        if (w <= 0 || h <= 0) {
            return;
        }
        float scale = Math.min(Math.min(viewWidth / w, 3f), Math.min(viewHeight / h, 3f));
        if (includeRotation) {
            matrix.postConcat(bitmap.createRotationMatrix());
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
    }

    private float calculateMaxZoom() {
        if (bitmapDisplayed.getBitmap() == null) {
            return 1f;
        }
        float fw = (float) bitmapDisplayed.getDisplayWidth() / getWidth();
        float fh = (float) bitmapDisplayed.getDisplayHeight() / getHeight();
        return Math.max(fw, fh) * 4;
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /** Moves the image by dx, dy view pixels. */
    public void onPan(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
    }

    /** Zooms to scale (1 is fitted) about centerX, centerY, then re-centres. */
    public void onZoom(float scale, float centerX, float centerY) {
        if (scale > maxZoom) {
            scale = maxZoom;
        }
        float deltaScale = scale / getScale();
        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        center();
    }

    /** Animates the zoom to scale over durationMs. */
    public void zoomTo(float scale, final float centerX, final float centerY, float durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), scale);
        animator.setDuration((long) durationMs);
        animator.addUpdateListener(a -> onZoom((Float) a.getAnimatedValue(), centerX, centerY));
        animator.start();
    }

    public void panBy(float dx, float dy) {
        onPan(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Centres an image smaller than the view and pulls a larger one back so no gap shows at its
     * edges.
     */
    public void center() {
        if (bitmapDisplayed.getBitmap() == null) {
            return;
        }
        RectF rect = new RectF(0, 0, bitmapDisplayed.getBitmap().getWidth(), bitmapDisplayed.getBitmap().getHeight());
        getImageViewMatrix().mapRect(rect);
        float deltaX = centerDelta(rect.left, rect.right, getWidth());
        float deltaY = centerDelta(rect.top, rect.bottom, getHeight());
        if (deltaX != 0 || deltaY != 0) {
            panBy(deltaX, deltaY);
        }
    }

    private static float centerDelta(float start, float end, int viewSize) {
        float size = end - start;
        if (size < viewSize) {
            return (viewSize - size) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
