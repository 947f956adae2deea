package unnamed;

import com.blankj.utilcode.util.Utils;
import com.bbb.bpen.command.BiBiCommand;
import com.vallenix.android.smartpen.manager.Pen;
import com.vallenix.android.smartpen.manager.PenManager;
import com.vallenix.android.smartpen.manager.PenStore;

/**
 * Reconnects the last paired smart pen while a pen screen is in front: start asks the pen SDK to
 * connect to the most recently connected pen when none is connected; stop ends a scan still
 * running for it.
 */
public class AutoConnectHelper {
    private static final AutoConnectHelper INSTANCE = new AutoConnectHelper();

    public static AutoConnectHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
        if (PenManager.getInstance().getPen() != null) {
            return;
        }
        Pen latest = PenStore.loadLatestPen();
        if (latest != null && latest.macAddress != null) {
            BiBiCommand.connect(Utils.getApp(), latest.macAddress);
        }
    }

    public void stop() {
        if (BiBiCommand.isScanning()) {
            BiBiCommand.stopscan(Utils.getApp());
        }
    }
}
