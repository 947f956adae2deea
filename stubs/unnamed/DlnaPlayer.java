/*
 * Stand-in for the DLNA casting SDK's remote player (an outside SDK, not served; obfuscated name in
 * the project): the connection to one renderer and its AVTransport/RenderingControl actions, each
 * answered through a DlnaActionCallback.
 */
package unnamed;

import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.dlna.MediaInfo;

public interface DlnaPlayer {

    DeviceInfo getDeviceInfo();

    /** When play last started, in System.currentTimeMillis() time. */
    long getStartTime();

    boolean isPlaying();

    void connect(MediaInfo mediaInfo, DlnaActionCallback callback);

    void play(DlnaActionCallback callback);

    void pause(DlnaActionCallback callback);

    void stop(DlnaActionCallback callback);

    /** Seeks to the given second of the track. */
    void seek(long positionSeconds, DlnaActionCallback callback);

    /** Answers onReceived with a PositionInfo. */
    void getPositionInfo(DlnaActionCallback callback);

    /** Answers onReceived with the volume as an Integer. */
    void getVolume(DlnaActionCallback callback);

    void setVolume(int volume, DlnaActionCallback callback);
}
