/*
 * Lets the user pan and pinch a picture and then cuts out the square that lies padding inside the
 * view's shorter side. All of these steps share one Matrix: onLayout sets it so the picture covers
 * that square and sits centred, and the two gesture listeners add to it from there. clip() renders
 * the view as it looks now and crops that square.
 */
package com.vallenix.android.module.account.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DimenUtils2;

/**
 * The avatar picture under ClipImageRoundBorderView's circle: dragged and pinched by the user;
 * clip() cuts out the square around the circle, which lies padding inside the shorter side.
 */
public class ClipZoomImageView extends AppCompatImageView {

    /**
     * Static, so one pixel value is shared by every instance; onLayout and clip must use the same
     * value so the start position and the cut line up.
     */
    public static int padding = DimenUtils2.dpToPx(20);

    public final Matrix matrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector dragDetector;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling around the focus point keeps the spot between the fingers in place while
                // the picture grows or shrinks.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector gives the distance as the previous point minus the current one, so
                // it is negated to move the picture with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a change of size resets the matrix, so a relayout at the same size keeps the user's
        // pan and zoom; drawables with no intrinsic width are skipped, since the scale divides by
        // it.
        if (changed && getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            // Starts with the picture covering the circle, centred.
            float side = Math.min(getWidth(), getHeight()) - 2 * padding;
            float w = getDrawable().getIntrinsicWidth();
            float h = getDrawable().getIntrinsicHeight();
            // The shorter side of the picture is fitted to the square. For example, a 1080x1920
            // view with a padding of 60 px gives a side of 960; a 2000x1500 picture scales by
            // 960/1500 = 0.64 to 1280x960 and moves by (-100, 480), so it covers the square from
            // (60, 480) to (1020, 1440).
            float scale = side / Math.min(w, h);
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    /** The picture inside the circle's square, as shown. */
    public Bitmap clip() {
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(shown));
        int side = Math.min(getWidth(), getHeight()) - 2 * padding;
        // Uses the same side and centring as onLayout. The view must be wider and taller than
        // twice the padding, because otherwise side is not positive and createBitmap throws.
        return Bitmap.createBitmap(shown, (getWidth() - side) / 2, (getHeight() - side) / 2, side, side);
    }
}
