package unnamed;

/**
 * Linear interpolation for animations.
 */
public class EvaluatorUtils {

    /**
     * The value at fraction between start (0) and end (1), rounded down to an int.
     */
    public static int interpolate(float fraction, float start, float end) {
        return (int) (start + fraction * (end - start));
    }
}
