/*
 * Deprecated recording entry points that ignore their arguments and always throw
 * UnsupportedOperationException, so any call fails at once without touching the capturer or
 * recorder.
 */
package unnamed;

import android.media.MediaRecorder;

import org.webrtc.CameraVideoCapturer;

public final class MediaRecorderStubs {
  @Deprecated
  public static void startRecording(CameraVideoCapturer videoCapturer, MediaRecorder mediaRecorder,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }

  @Deprecated
  public static void stopRecording(
      CameraVideoCapturer videoCapturer, CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }
}
