/*
 * Static dispatch hook taking a sync listener and raw data list.
 */
package unnamed;

import java.util.List;

public final class DataDispatcher {

    public static void dispatch(PenSyncManager.SyncListener listener, List rawData) {
    }
}
