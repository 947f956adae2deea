package unnamed;

/**
 * Float to int conversions with a stated rounding.
 */
public class NumberUtils {

    public static int floatToIntFloor(float value) {
        return (int) Math.floor(value);
    }

    /**
     * Halves round away from zero: 2.5 gives 3, -2.5 gives -3.
     */
    public static int floatToIntHalfUp(float value) {
        return value < 0 ? -Math.round(-value) : Math.round(value);
    }
}
