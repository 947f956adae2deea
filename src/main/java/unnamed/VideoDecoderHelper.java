/*
 * Static bridge from native code to a WebRTC VideoDecoderFactory.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;

public final class VideoDecoderHelper {

    /**
     * Always throws UnsupportedOperationException.
     */
    @Deprecated
    @Nullable
    public static VideoDecoder createDecoderUnsupported(VideoDecoderFactory videoDecoderFactory, String codecName) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    /**
     * Asks the factory for a decoder by the codec's name alone and returns the answer unchanged,
     * which may be null.
     */
    @Nullable
    @CalledByNative
    public static VideoDecoder b(VideoDecoderFactory videoDecoderFactory, VideoCodecInfo videoCodecInfo) {
        return videoDecoderFactory.createDecoder(videoCodecInfo.getName());
    }

    /**
     * Returns an empty array whatever the factory supports, so no codecs are reported.
     */
    @CalledByNative
    public static VideoCodecInfo[] c(VideoDecoderFactory videoDecoderFactory) {
        return new VideoCodecInfo[0];
    }
}
