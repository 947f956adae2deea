/*
 * Stand-in for the DLNA casting SDK's manager (an outside SDK, not served; obfuscated name in the
 * project). A search binds the app's UPnP browser service (DLNABrowserService) and keeps what it
 * hands back, as the SDK does; no UPnP stack is linked behind it: a search finds no device (the
 * listeners are kept but never called), a created player fails to connect, so there is never a
 * current player and releasing one does nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.vallenix.android.dlna.DLNABrowserService;
import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.dlna.MediaInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.android.AndroidUpnpService;

public class DlnaManager {

    private static final DlnaManager INSTANCE = new DlnaManager();

    private final List<DlnaDeviceListener> listeners = new CopyOnWriteArrayList<>();

    private DlnaPlayer currentPlayer;

    private AndroidUpnpService upnpService;

    private final ServiceConnection browserConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            upnpService = (AndroidUpnpService) service;
            DlnaLogger.log("browser service connected: " + name);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            upnpService = null;
        }
    };

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public DlnaPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    public void releasePlayer(DlnaPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    public void addListener(DlnaDeviceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DlnaDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Starts device discovery: binds the browser service; with no UPnP stack nothing is ever found. */
    public void startSearch(Context context) {
        context.bindService(new Intent(context, DLNABrowserService.class), browserConnection, Context.BIND_AUTO_CREATE);
    }

    public void searchAgain() {
    }

    public DlnaPlayer createPlayer(DeviceInfo deviceInfo) {
        return new UnlinkedPlayer(deviceInfo);
    }

    /** A player whose every action fails: no UPnP control point is there to send it. */
    private static class UnlinkedPlayer implements DlnaPlayer {
        private static final String NO_STACK = "no UPnP stack";
        private final DeviceInfo deviceInfo;

        UnlinkedPlayer(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        @Override public DeviceInfo getDeviceInfo() { return deviceInfo; }
        @Override public long getStartTime() { return 0L; }
        @Override public boolean isPlaying() { return false; }
        @Override public void connect(MediaInfo mediaInfo, DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
        @Override public void play(DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
        @Override public void pause(DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
        @Override public void stop(DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
        @Override public void seek(long positionSeconds, DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
        @Override public void getPositionInfo(DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
        @Override public void getVolume(DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
        @Override public void setVolume(int volume, DlnaActionCallback c) { c.onFailure(null, null, NO_STACK); }
    }
}
