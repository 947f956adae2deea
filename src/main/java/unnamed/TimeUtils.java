package unnamed;

/**
 * Splits answering times for display.
 */
public class TimeUtils {

    /**
     * A time in seconds as {minutes, seconds}: 125 gives {2, 5}.
     */
    public static int[] splitTime(int time) {
        return new int[]{time / 60, time % 60};
    }
}
