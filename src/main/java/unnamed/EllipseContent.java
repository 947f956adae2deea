/*
 * Builds an ellipse outline as an Android Path, sized by one animation and centred on the position
 * from another, and caches it until it is invalidated. Changes come in through a(), which clears
 * pathValid and asks the LottieDrawable to redraw; the next getPath call then rebuilds the path
 * from the current animation values. b() gathers simultaneous trim paths from the preceding
 * contents into trimPathContent, which is applied to each rebuilt visible path. addValueCallback
 * lets callers override the size or position animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * An ellipse.
 */
public class EllipseContent implements PathHolder, BaseKeyframeAnimation.AnimationListener, KeyPathTarget {
    /**
     * Magic number to approximate a circle.
     */
    private static final float ELLIPSE_CONTROL_POINT_PERCENTAGE = 0.55228f;

    public final String name;
    public final LottieDrawable lottieDrawable;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final EllipseShapeData ellipseShape;

    /**
     * Cache flag for path: false after invalidatePath and true once getPath has rebuilt the path.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final TrimPathGroup trimPathContent = new TrimPathGroup();

    public EllipseContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, EllipseShapeData ellipseShape) {
        name = ellipseShape.getName();
        this.lottieDrawable = lottieDrawable;
        sizeAnimation = ellipseShape.getSize().createAnimation();
        positionAnimation = ellipseShape.getPosition().createAnimation();
        this.ellipseShape = ellipseShape;
        layer.i(sizeAnimation);
        layer.i(positionAnimation);

        sizeAnimation.a(this);
        positionAnimation.a(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void a() {
        invalidatePath();
    }

    public final void invalidatePath() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void b(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trim paths of type SIMULTANEOUSLY among the contents before this one are taken;
        // each is added to the shared group and gets this object as a listener.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathItem) {
                TrimPathItem trimPath = (TrimPathItem) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPathContent.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // Keys other than ELLIPSE_SIZE and POSITION are ignored; the unchecked cast expects the
        // callback for these keys to produce PointF values.
        if (property == PropertyKeys.ELLIPSE_SIZE) {
            sizeAnimation.n((ValueCallback2<PointF>) callback);
        } else if (property == PropertyKeys.POSITION) {
            positionAnimation.n((ValueCallback2<PointF>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPathRef keyPath, int depth, List<KeyPathRef> accumulator, KeyPathRef currentPartialKeyPath) {
        GeometryUtils2.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden ellipse yields an empty path that is still marked valid, so it stays empty
        // until the next invalidation.
        if (ellipseShape.isHidden()) {
            pathValid = true;
            return path;
        }

        PointF sizeValue = sizeAnimation.h();
        float halfWidth = sizeValue.x / 2f;
        float halfHeight = sizeValue.y / 2f;
        // Control-point offsets for each quarter arc: a size of 100 by 60 gives half sizes 50 and
        // 30 and offsets of about 27.61 and 16.57.
        float cpW = halfWidth * ELLIPSE_CONTROL_POINT_PERCENTAGE;
        float cpH = halfHeight * ELLIPSE_CONTROL_POINT_PERCENTAGE;

        path.reset();

        // Both branches start at the top point (0, -halfHeight) and draw four quarter arcs. The
        // normal branch reaches the right edge first and the reversed branch the left edge first,
        // so only the winding direction differs.
        if (ellipseShape.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - cpW, -halfHeight, -halfWidth, 0 - cpH, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + cpH, 0 - cpW, halfHeight, 0, halfHeight);
            path.cubicTo(0 + cpW, halfHeight, halfWidth, 0 + cpH, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - cpH, 0 + cpW, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + cpW, -halfHeight, halfWidth, 0 - cpH, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + cpH, 0 + cpW, halfHeight, 0, halfHeight);
            path.cubicTo(0 - cpW, halfHeight, -halfWidth, 0 + cpH, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - cpH, 0 - cpW, -halfHeight, 0, -halfHeight);
        }

        // The outline is built around the origin and then shifted so that its centre lands on the
        // animated position.
        PointF positionValue = positionAnimation.h();
        path.offset(positionValue.x, positionValue.y);

        path.close();

        // Trimming runs after the offset and the close, so it acts on the final shape.
        trimPathContent.apply(path);

        pathValid = true;
        return path;
    }
}
