/*
 * Image view that overlays HighlightView crop rectangles on the displayed image and keeps them in
 * step with its pan, zoom and layout. On ACTION_DOWN it picks the first highlight that is hit,
 * feeds move deltas to that highlight's handleMotion, and on ACTION_UP zooms and pans so the
 * released rectangle is in view. On pan the highlight matrices are only translated; on zoom and
 * layout they are reset from the unrotated image matrix. Zoom gestures are ignored unless
 * zoomEnabled is set.
 */
package com.vallenix.android.module.yingyu.ocr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class CropImageView extends ImageViewTouchBase {
    /**
     * Drawn in list order over the image and hit-tested in the same order, so where two overlap
     * the earlier one takes the touch.
     */
    public ArrayList<HighlightView> highlights = new ArrayList<>();
    /**
     * The highlight being dragged; set on a hit at ACTION_DOWN and cleared on every ACTION_UP.
     */
    public HighlightView currentHighlight;

    /**
     * The hit code from getHit at ACTION_DOWN, passed back unchanged to handleMotion on each move
     * of the same drag.
     */
    public int touchMode;
    /**
     * Moves are applied only when the event's action pointer matches the pointer that started the
     * drag.
     */
    public int pointerId;
    /**
     * Last position seen, so each move passes only the distance since the previous event, not
     * since the touch began.
     */
    public float lastTouchX;
    public float lastTouchY;

    public boolean zoomEnabled = false;

    public Context context;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPan(float dx, float dy) {
        super.onPan(dx, dy);

        // Every highlight gets the same translation as the image, so the rectangles stay over the
        // same image content while panning.
        for (HighlightView hv : highlights) {
            hv.matrix.postTranslate(dx, dy);
            hv.invalidate();
        }
    }

    @Override
    public void onZoom(float scale, float centerX, float centerY) {
        // With zoom disabled the base class never sees the zoom, so the image scale stays
        // unchanged.
        if (!zoomEnabled) {
            return;
        }
        super.onZoom(scale, centerX, centerY);

        for (HighlightView hv : highlights) {
            hv.matrix.set(getUnrotatedMatrix());
            hv.invalidate();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The image is drawn first and the highlights after it, so the rectangles appear on top.
        super.onDraw(canvas);

        for (HighlightView hv : highlights) {
            hv.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // With no bitmap there is no image matrix worth mapping onto, so highlights keep their
        // previous matrices.
        if (bitmapDisplayed.getBitmap() == null) {
            return;
        }

        for (HighlightView hv : highlights) {
            hv.matrix.set(getUnrotatedMatrix());
            hv.invalidate();
            // After layout, only the focused highlight is zoomed and scrolled back into view.
            if (hv.isFocused()) {
                zoomToHighlight(hv);
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                for (HighlightView hv : highlights) {
                    int edge = hv.getHit(event.getX(), event.getY());
                    // 1 means the touch missed this highlight
                    if (edge != 1) {
                        touchMode = edge;
                        currentHighlight = hv;
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        pointerId = event.getPointerId(event.getActionIndex());
                        // 32 means the touch is inside the highlight and moves it
                        currentHighlight.setMode(edge == 32
                                ? HighlightView.ModifyMode.Move
                                : HighlightView.ModifyMode.Grow);
                        return true;
                    }
                }
                // A down that hits no highlight still ends in return true, so the gesture is
                // consumed and the moves that follow find currentHighlight null.
                break;
            case MotionEvent.ACTION_UP:
                if (currentHighlight != null) {
                    zoomToHighlight(currentHighlight);
                    currentHighlight.setMode(HighlightView.ModifyMode.None);
                }
                currentHighlight = null;
                // Runs on every up, whether or not a highlight was being dragged.
                center();
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentHighlight != null &&
                        event.getPointerId(event.getActionIndex()) == pointerId) {
                    currentHighlight.handleMotion(touchMode,
                            event.getX() - lastTouchX,
                            event.getY() - lastTouchY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                // At scale 1 the image is re-centred after every move event.
                if (getScale() == 1F) {
                    center();
                }
                break;
        }
        // All events, including ones this switch does not handle, are reported as consumed.
        return true;
    }

    public void addHighlight(HighlightView hv) {
        highlights.add(hv);
        // Only queues a redraw; the new highlight's matrix is whatever the caller set.
        invalidate();
    }

    public final void zoomToHighlight(HighlightView hv) {
        Rect cropRect = hv.drawRect;
        float cropWidth = cropRect.width();
        float cropHeight = cropRect.height();

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Scale at which the on-screen crop spans 60% of the view on its tighter axis, never below
        // 1; e.g. a 200x100 drawRect in a 1000x800 view at scale 1 gives min(5*0.6, 8*0.6) = 3.
        float targetScale = Math.max(1,
                Math.min(viewWidth / cropWidth * 0.6f, viewHeight / cropHeight * 0.6f) * getScale());
        // The change must exceed 10% of the target; with target 3 and current scale 2.8 the ratio
        // is about 0.067, so there is no zoom and only the pan below runs.
        if (Math.abs(targetScale - getScale()) / targetScale > 0.1) {
            // The zoom focus is the centre of cropRect, mapped through the unrotated matrix into
            // the coordinates passed to zoomTo.
            float[] coordinate = new float[] { hv.cropRect.centerX(), hv.cropRect.centerY() };
            getUnrotatedMatrix().mapPoints(coordinate);
            zoomTo(targetScale, coordinate[0], coordinate[1], 300f);
        }

        // Runs whether or not a zoom was started, using drawRect as it is at this point.
        centerHighlight(hv);
    }

    // scrolls the view to show the hv rectangle.
    public final void centerHighlight(HighlightView hv) {
        Rect r = hv.drawRect;
        // Positive when the rectangle's left edge lies left of the view's left; e.g. getLeft() 0
        // and r.left -30 give 30, panning content right by 30.
        int left = Math.max(0, getLeft() - r.left);
        int deltaX = Math.min(0, getRight() - r.right);
        int top = Math.max(0, getTop() - r.top);
        int deltaY = Math.min(0, getBottom() - r.bottom);
        // Overflow on the left or top wins; the right or bottom overflow (a negative delta) is
        // used only when that side has none.
        if (left == 0) {
            left = deltaX;
        }
        if (top == 0) {
            top = deltaY;
        }
        // If the rectangle already fits on both axes, no pan is issued.
        if (left != 0 || top != 0) {
            panBy(left, top);
        }
    }
}
