/*
 * Interpolator contract: maps a float input, reports duration and stopped state.
 */
package unnamed;

public interface AnimationInterpolator {

    float getInterpolation(float f);

    float getDuration();

    boolean isStopped();

}
