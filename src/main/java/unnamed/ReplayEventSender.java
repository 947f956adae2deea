/*
 * Each call submits a new ContextEventReporter to the shared KeEventCenter instance.
 */
package unnamed;

import com.vallenix.android.ke.utils.KeEventCenter;

public final class ReplayEventSender {
    public static void sendReplayEvent() {
        KeEventCenter.getInstance().submit(new ContextEventReporter());
    }
}
