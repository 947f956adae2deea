/*
 * Animates between shape keyframes and returns an android Path for a given progress. getValue
 * blends the keyframe's start and end shapes into a reused tempShape. It then runs the result
 * through the optional modifiers and writes it into a reused tempPath.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.List;

public class ShapeKeyframeAnimator2 extends KeyframeAnimationBase<ShapeGeometry, Path> {
    public List<Transformer> shapeModifiers;
    public final ShapeGeometry tempShape = new ShapeGeometry();
    public final Path tempPath = new Path();

    public ShapeKeyframeAnimator2(List<AnimationKeyframe<ShapeGeometry>> keyframes) {
        super(keyframes);
    }

    public void setShapeModifiers(@Nullable List<Transformer> shapeModifiers) {
        this.shapeModifiers = shapeModifiers;
    }

    @Override
    public Path getValue(AnimationKeyframe<ShapeGeometry> keyframe, float keyframeProgress) {
        ShapeGeometry shapePath = keyframe.startValue;
        ShapeGeometry shapePath2 = keyframe.endValue;
        this.tempShape.interpolate(shapePath, shapePath2, keyframeProgress);
        ShapeGeometry tempShape = this.tempShape;
        List<Transformer> list = this.shapeModifiers;
        if (list != null) {
            // Modifiers run from the last to the first, and each one receives the output of the
            // one before it.
            for (int i = list.size() - 1; i >= 0; i--) {
                tempShape = this.shapeModifiers.get(i).transform(tempShape);
            }
        }
        GeometryUtils2.shapeToPath(tempShape, this.tempPath);
        // Every call returns the same Path object, so a caller that keeps it sees it overwritten
        // on the next call.
        return this.tempPath;
    }
}
