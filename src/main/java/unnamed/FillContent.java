/*
 * Paints the combined path of the path contents that follow it, using one paint whose color and
 * opacity come from keyframe animations, with optional blur, drop shadow and color filter. The
 * constructor builds the animations from the fill and the layer's effects, registers itself as
 * their update listener and hands them to the layer, so any value change invalidates the drawable.
 * setContents collects the sibling paths; getBounds and draw each rebuild the shared path from
 * them under the parent matrix before measuring or painting it. addValueCallback swaps or
 * overrides these animations at runtime.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a path with a solid color.
 */
public class FillContent
        implements
        CanvasDrawer3,
        BaseKeyframeAnimation.AnimationListener,
        KeyPathElementContent {
    /**
     * Scratch path rebuilt on every getBounds and draw call; reset() keeps the fill type set once
     * in the constructor.
     */
    public final Path path = new Path();
    public final Paint paint = new CompatPaint(Paint.ANTI_ALIAS_FLAG);
    public final BaseLayer layer;
    public final List<PathHolder> pathContents = new ArrayList<>();
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final LottieDrawable lottieDrawable;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    @Nullable
    public DropShadowKeyframeAnimation dropShadowAnimation;
    /**
     * Last blur radius applied to the paint, so a new mask filter is fetched from the layer only
     * when the radius changes.
     */
    public float cachedBlurRadius;

    public FillContent(
            LottieDrawable lottieDrawable,
            BaseLayer layer,
            ShapeFill fill
    ) {
        this.layer = layer;
        name = fill.getName();
        hidden = fill.isHidden();
        this.lottieDrawable = lottieDrawable;

        // Effects are read from the layer before the early return below, so blur and drop shadow
        // are set up even for a fill with no color or opacity.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
        if (layer.getDropShadowEffect() != null) {
            dropShadowAnimation = new DropShadowKeyframeAnimation(this, layer, layer.getDropShadowEffect());
        }

        // Without both a color and an opacity, no color or opacity animation exists and the path
        // keeps its default fill type.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fill.getFillType());

        colorAnimation = fill.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents after this fill are drawn by it; non-path contents and everything in
        // contentsBefore are skipped.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathHolder) {
                pathContents.add((PathHolder) content);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        // Passing false gives bounds from the path's control points rather than its exact curve
        // extent.
        path.computeBounds(outBounds, false);
        // Pad the bounds by one pixel on each side.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1,
                outBounds.bottom + 1);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        LottieGlobals.beginSection("FillContent#draw");
        int color = ((ColorKeyframeAnimation) colorAnimation).getIntValue();
        // Opacity is a 0–100 percentage scaled by the parent's 0–255 alpha: parentAlpha 255 and
        // opacity 50 give (1 × 0.5) × 255 = 127.5, truncated to 127.
        int alpha =
                (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        // Keeps the color's RGB bytes and replaces its alpha byte with the clamped alpha, e.g.
        // 0xFF336699 with alpha 127 becomes 0x7F336699.
        paint.setColor(color & 0x00FFFFFF | (GeometryUtils2.clampInt(
                alpha, 0, 255) << 24));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue();
            // A zero radius clears the mask filter; caching 0 then makes the next non-zero radius
            // count as a change.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != cachedBlurRadius) {
                BlurMaskFilter blurFilter = layer.getBlurMaskFilter(blurRadius);
                paint.setMaskFilter(blurFilter);
            }
            cachedBlurRadius = blurRadius;
        }
        if (dropShadowAnimation != null) {
            dropShadowAnimation.applyTo(paint);
        }

        // Rebuilt on each draw because the child paths or the parent matrix may have changed since
        // the last frame.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, paint);
        LottieGlobals.endSection("FillContent#draw");
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // Property keys are compared by identity, so callers must pass the PropertyKeys constants
        // themselves.
        if (property == PropertyKeys.COLOR) {
            colorAnimation.setValueCallback((ValueCallback2<Integer>) callback);
        } else if (property == PropertyKeys.OPACITY) {
            opacityAnimation.setValueCallback((ValueCallback2<Integer>) callback);
        } else if (property == PropertyKeys.COLOR_FILTER) {
            // The old color-filter animation is detached from the layer before it is replaced, so
            // the layer stops updating it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticKeyframeAnimation<>(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == PropertyKeys.BLUR_RADIUS) {
            // An existing blur animation just gets the callback; otherwise the callback is wrapped
            // in a static animation and registered so draw picks up a blur the layer never had.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((ValueCallback2<Float>) callback);
            } else {
                blurAnimation = new StaticKeyframeAnimation<>(callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == PropertyKeys.DROP_SHADOW_COLOR && dropShadowAnimation != null) {
            dropShadowAnimation.setColorCallback((ValueCallback2) callback);
        } else if (property == PropertyKeys.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
            dropShadowAnimation.setOpacityCallback((ValueCallback2) callback);
        } else if (property == PropertyKeys.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
            dropShadowAnimation.setDirectionCallback((ValueCallback2) callback);
        } else if (property == PropertyKeys.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
            dropShadowAnimation.setDistanceCallback((ValueCallback2) callback);
        } else if (property == PropertyKeys.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
            dropShadowAnimation.setRadiusCallback((ValueCallback2) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Matching and accumulating key paths is delegated, with this fill as the content a match
        // resolves to.
        GeometryUtils2.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
