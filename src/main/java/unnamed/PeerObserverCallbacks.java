/*
 * Static methods that WebRTC native code calls through @CalledByNative("Observer"), passing a
 * PeerConnection.Observer with a new connection state or an RTP transceiver.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

public final class PeerObserverCallbacks {

  // Both native callbacks are no-ops.
  @CalledByNative("Observer")
  public static void onPeerConnectionState(
          final PeerConnection.Observer observer, final PeerConnection.PeerConnectionState newState) {
  }

  /**
   * The name and parameter types must stay as they are for native code to bind to this method.
   */
  @CalledByNative("Observer")
  public static void onRtpTransceiver(
          final PeerConnection.Observer observer, final RtpTransceiver transceiver) {
  }
}
