/*
 * Parallel arrays: the label at index i names durationSeconds[i] seconds.
 */
package unnamed;

public class DurationConstants {

    public static final long[] durationSeconds = {10 * 60, 60 * 60, 12 * 60 * 60, 24 * 60 * 60};
    public static final String[] durationLabels = {"10分钟", "1小时", "12小时", "1天"};
}
