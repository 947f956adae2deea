/*
 * Static hooks with empty bodies. shouldShow returns false whatever target, time, chunk or hide
 * list it receives.
 */
package unnamed;

import java.util.List;

public final class LifecycleHooks {
    public static void setEnabled(LifecycleTarget target, boolean enabled) {
    }

    public static boolean shouldShow(LifecycleTarget target, long time, BaseChunk chunk, List timesToHide) {
        return false;
    }

    public static void onStart(LifecycleTarget target) {
    }

    public static void onStop(LifecycleTarget target) {
    }
}
