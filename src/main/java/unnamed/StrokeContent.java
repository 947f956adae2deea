/*
 * Draws a Lottie shape stroke whose paint color comes from a keyframe animation registered on the
 * owning layer, plus an optional color filter that a value callback can install or clear. The
 * constructor passes cap, join and the stroke's other values to BaseStrokeContent, then listens
 * for updates on the color animation. addValueCallback swaps the animations that draw reads on
 * each frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StrokeContent extends BaseStrokeContent {
    /**
     * Kept so the color-filter animation is added to and removed from the same layer that owns the
     * color animation.
     */
    public final BaseLayer layer;
    public final boolean hidden;
    public final String name;
    /**
     * Built from stroke.getColor(), so it yields the paint color that draw reads as an int.
     */
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        // Cap and join are converted to Paint enums before the base class receives them.
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(),    stroke.g(), stroke.i(), stroke.j(), stroke.f(), stroke.d());
        this.layer = layer;
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();
        this.opacityAnimation = stroke.getColor().createAnimation();
        // Listening lets each value change reach this content; adding the animation to the layer
        // lets the layer drive its progress.
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // The base class handles its own properties first; only stroke color and color filter are
        // handled here.
        super.addValueCallback(property, callback);
        if (property == PropertyKeys.STROKE_COLOR) {
            this.opacityAnimation.setValueCallback((ValueCallback2<Integer>) callback);
        } else if (property == PropertyKeys.COLOR_FILTER) {
            // The old filter animation is taken off the layer before being replaced, so at most
            // one stays registered; a null callback leaves none.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new StaticKeyframeAnimation(callback);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, and the base class is not called.
        if (!this.hidden) {
            // The color is set on every draw so the paint follows the current keyframe before the
            // base class strokes the paths.
            this.paint.setColor(((IntegerKeyframeAnimation2) this.opacityAnimation).getIntValue());
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter(this.colorFilterAnimation.getValue());
            }
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
