package unnamed;

/**
 * Small arithmetic helpers of the gesture code: the straight-line length of a move and the
 * shorter of two sides.
 */
public final class MathHelper {

    private MathHelper() {
    }

    public static float distance(float dx, float dy) {
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
