/*
 * Both methods ignore their arguments: setting progress does nothing, and reading it always gives
 * 0.
 */
package unnamed;

public final class ProgressUtils {
    public static void setProgress(final ProgressState progre, final int n) {
    }

    public static int getProgress(final ProgressState progressC) {
        return 0;
    }
}
