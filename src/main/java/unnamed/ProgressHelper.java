/*
 * Both methods ignore their arguments: setting does nothing, and reading always returns 0.
 */
package unnamed;

public final class ProgressHelper {
    public static void setProgress(Countable countable, int progress) {
    }

    public static int getProgress(Countable countable) {
        return 0;
    }
}
