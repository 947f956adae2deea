/*
 * Lottie content that draws a group of earlier contents several times, each copy with its own
 * transform and opacity. visit() runs first: it takes every content before this repeater out of
 * the shared list and wraps them in an AnimatedContentGroup. getPath, drawOnCanvas, drawRect,
 * setContents and resolveKeyPath all use that group, so they need visit() to have run. Any change
 * to the copies, offset or transform animations invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent
        implements CanvasDrawer3, PathHolder, ListIteratorVisitor, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * The matrix and path are reused by every call; getPath returns this same Path instance with
     * its contents replaced each time.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public AnimatedContentGroup content;

    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public final TransformAnimator transform;

    public RepeaterContent(LottieDrawable drawable, BaseLayer layer, LottieShapeContent repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();


        // The copies animation comes from repeater.getStartValue(), the offset from getEndValue()
        // and the transform from getOffsetValue(). Each is registered on the layer, and this
        // object listens so that it can redraw.
        copies = repeater.getStartValue().createAnimation();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);

        offset = repeater.getEndValue().createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);

        transform = repeater.getOffsetValue().createAnimation();
        transform.addAnimationsToLayer(layer);
        transform.addUpdateListener(this);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        content.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void visit(ListIterator<Content> iterator) {
        // Runs only once; after the group exists, later visits return at once.
        if (content != null) {
            return;
        }

        // Move the iterator back past this repeater.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }

        List<Content> contentsBefore = new ArrayList<>();
        // Every content before the repeater is removed from the shared list and collected in
        // reverse, then flipped back into its original order.
        while (iterator.hasPrevious()) {
            contentsBefore.add(iterator.previous());
            iterator.remove();
        }
        Collections.reverse(contentsBefore);
        content = new AnimatedContentGroup(drawable, layer, "Repeater", hidden, contentsBefore, null);
    }

    @Override
    public Path getPath() {
        Path originalPath = content.getPath();
        path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // The copy count is truncated, so 3.7 copies gives i = 2, 1, 0; copy i is transformed by
        // the matrix for fraction i + offset.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForFraction(i + offset));
            path.addPath(originalPath, matrix);
        }
        return path;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // The transform gets the first chance to take the property; COPIES and OFFSET are checked
        // only when it declines, and any other property is ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }

        if (property == PropertyKeys.COPIES) {
            // Unchecked cast: a callback registered for COPIES or OFFSET must produce Float
            // values.
            copies.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == PropertyKeys.OFFSET) {
            offset.setValueCallback((ValueCallback2<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        GeometryUtils2.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        // Only the repeater and its direct children are matched, all at the same depth.
        for (int i = 0; i < content.getChildren().size(); i++) {
            Content node = content.getChildren().get(i);
            if (node instanceof KeyPathElement) {
                GeometryUtils2.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath,
                        (KeyPathElement) node);
            }
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // Opacities are stored as 0 to 100 and scaled to 0 to 1 here.
        float startOpacity = transform.getStartOpacity().getValue() / 100f;
        float endOpacity = transform.getEndOpacity().getValue() / 100f;
        // Copies are drawn from the highest index down, so copy 0 is drawn last and ends up on
        // top.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForFraction(i + offset));

            // Alpha runs from start opacity at copy 0 toward end opacity: with 4 copies, start 100
            // and end 0, copy 3 gets lerp(1, 0, 0.75) = 0.25 of parentAlpha.
            float alpha = GeometryUtils2.lerpFloat(startOpacity, endOpacity, i / copies);
            content.drawOnCanvas(canvas, matrix, (int) (parentAlpha * alpha));
        }
    }

    @Override
    public void drawRect(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        content.drawRect(outBounds, parentMatrix, applyParents);
    }
}
