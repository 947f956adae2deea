/*
 * Animates integer color values across keyframes: the current value and values at a given progress
 * both go through interpolateValue, which lets a set value callback decide first and otherwise
 * blends the keyframe's start and end colors.
 */
package unnamed;

import java.util.List;

/**
 * 整型色值关键帧动画的动画值执行器
 */

public class IntegerKeyframeAnimation2 extends AbstractKeyframeAnimation<Integer> {

    /**
     * 插值计算
     *
     * @param keyframe  关键帧
     * @param progress 相对整个动画的进度
     * @return 计算的值
     */
    public int interpolateValue(Keyframe<Integer> keyframe, float progress) {
        // Both ends must be present; a keyframe missing either throws instead of producing a
        // color.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // 优先使用值回调计算的结果
        if (valueCallback != null) {
            Integer value = valueCallback.computeValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    keyframe.startValue,
                    keyframe.endValue,
                    progress,
                    getLinearProgress(),
                    getInterpolatedProgress());
            // A null from the callback falls through to the default blend instead of being
            // returned.
            if (value != null) {
                return value;
            }
        }
        // 插值比例执行矫正
        progress = GeometryUtils2.clampFloat(progress, 0, 1);
        // Progress was clamped to 0..1 just above, so a progress of 1.3 is passed here as 1 and
        // -0.2 as 0.
        return ColorUtils2.interpolateColor(
                progress,
                keyframe.startValue,
                keyframe.endValue
        );
    }

    /**
     * 构造函数
     */
    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> list) {
        super(list);
    }

    /**
     * 获得当前的动画值
     */
    public int getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getCurrentProgress());
    }

    /**
     * 获得指定关键帧与指定的时间值的数值
     *
     * @param keyframe  关键帧
     * @param progress  指定的时间值，与动画总进度一致
     * @return 计算的值
     */
    @Override
    public Integer getValueAt(Keyframe<Integer> keyframe, float progress) {
        return interpolateValue(keyframe, progress);
    }


}
