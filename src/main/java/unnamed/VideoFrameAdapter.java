/*
 * Applies WebRTC frame adaptation parameters to a captured frame, either cropping and scaling it
 * or dropping it, and passes the result to a video processor.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;

public final class VideoFrameAdapter {

    public static void dispatchAdaptedFrame(VideoProcessor videoProcessor, VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        VideoFrame adaptFrame = adaptFrame(videoFrame, frameAdaptationParameters);
        if (adaptFrame != null) {
            videoProcessor.onFrameCaptured(adaptFrame);
            // The adapted frame is created here, so it is released right after the processor call.
            // The input frame is not released and stays with the caller.
            adaptFrame.release();
        }
    }

    @Nullable
    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters frameAdaptationParameters) {
        // A drop request returns null, so dispatchAdaptedFrame sends nothing.
        if (frameAdaptationParameters.drop) {
            return null;
        }
        // Crops the buffer, scales it to the target size, keeps the rotation and applies the
        // adapted timestamp.
        return new VideoFrame(videoFrame.getBuffer().cropAndScale(frameAdaptationParameters.cropX, frameAdaptationParameters.cropY, frameAdaptationParameters.cropWidth, frameAdaptationParameters.cropHeight, frameAdaptationParameters.scaleWidth, frameAdaptationParameters.scaleHeight), videoFrame.getRotation(), frameAdaptationParameters.timestampNs);
    }
}
