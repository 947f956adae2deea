/*
 * Native-called entry that returns a zero handle for any decoder passed in.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoDecoder;

public final class WebRtcVideoDecoderStub {
    @CalledByNative
    public static long createDecoderHandle(VideoDecoder decoder) {
        return 0;
    }
}
