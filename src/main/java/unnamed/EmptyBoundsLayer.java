/*
 * Lottie layer whose d override zeroes the rectangle it is given and whose t override has an empty
 * body.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

/**
 * Layer that reports empty bounds and draws nothing.
 */
public class EmptyBoundsLayer extends com.airbnb.lottie.model.layer.a {

    public EmptyBoundsLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.d(outBounds, parentMatrix, applyParents);
        // Runs after super.d, so any value the base wrote into outBounds is replaced with an
        // all-zero rectangle.
        outBounds.set(0, 0, 0, 0);
    }

    @Override
    public void t(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
