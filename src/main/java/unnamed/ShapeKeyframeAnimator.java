/*
 * Keyframe animation over FloatSize values whose createAnimation builds a
 * PointKeyframeInterpolator from the keyframes passed to the constructor.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimator extends KeyframeAnimation2<FloatSize, FloatSize> {


    public ShapeKeyframeAnimator(List<Keyframe2<FloatSize>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<FloatSize, FloatSize> createAnimation() {
        return new PointKeyframeInterpolator(keyframes);
    }

}
