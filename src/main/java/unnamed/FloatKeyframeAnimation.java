/*
 * Produces float values for a keyframed animation. getInterpolatedValue turns a keyframe and its
 * eased progress into a value, and getCurrentValue applies it to the current keyframe. getValue
 * boxes the same result for the generic base class.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends AbstractKeyframeAnimation<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getInterpolatedValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both endpoints are needed by either the callback or the interpolation, so a keyframe
        // missing one fails at once.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.valueCallback != null) {
            ValueCallback2<Float> valueCallback2 = this.valueCallback;
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            Float startValue = keyframe.startValue;
            Float endValue = keyframe.endValue;
            // The callback receives eased, linear and overall progress. A null return falls back
            // to interpolating between the keyframe's endpoints.
            Float value = valueCallback2.getValueInternal(startFrame, endFrame, startValue, endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value.floatValue();
            }
        }
        return GeometryUtils2.lerpFloat(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    public float getCurrentValue() {
        return getInterpolatedValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return Float.valueOf(getInterpolatedValue(keyframe, keyframeProgress));
    }
}
