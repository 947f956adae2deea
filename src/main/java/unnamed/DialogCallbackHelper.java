package unnamed;

/**
 * The default handling of a dialog listener's buttons and close events, which listeners that have
 * nothing to do for an event hand on to: each does nothing.
 */
public final class DialogCallbackHelper {

    private DialogCallbackHelper() {
    }

    public static void onPositive(Object listener) {
    }

    public static void onNegative(Object listener) {
    }

    public static void onNegativeClick(Object listener) {
    }

    public static void handleNegative(Object listener) {
    }

    public static void onNeutral(Object listener) {
    }

    public static void onNeutralClick(Object listener) {
    }

    public static void handleNeutral(Object listener) {
    }

    public static void onCancel(Object listener) {
    }

    public static void onDismiss(Object listener) {
    }
}
