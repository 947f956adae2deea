/*
 * Animates ShapePath keyframes as Path values; createValueAnimator hands the inherited keyframes
 * list to a new ShapeKeyframeAnimator2.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation2 extends KeyframeAnimation<ShapePath, Path> {
    public PathKeyframeAnimation2(List<Keyframe<ShapePath>> keyframes) {
        super(keyframes);
    }

    @Override
    public ShapeKeyframeAnimator2 createValueAnimator() {
        return new ShapeKeyframeAnimator2(keyframes);
    }
}
