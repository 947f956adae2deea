/*
 * Holds audio processing flags, a channel count and a map of video constraints in final fields set
 * only by the constructors. Neither class declares accessors, and the map is stored as passed, so
 * later changes the caller makes to it show through here.
 */
package com.vallenix.android.truman.engine;

import java.util.Map;

public class MediaConfig {

    public MediaConfig(int channelCount, boolean autoGainControl, boolean noiseSuppression, boolean echoCancellation, Map<Integer, VideoConstraint> videoConstraints) {
        this.channelCount = channelCount;
        this.autoGainControl = autoGainControl;
        this.noiseSuppression = noiseSuppression;
        this.echoCancellation = echoCancellation;
        this.videoConstraints = videoConstraints;
    }

    private final int channelCount;
    private final boolean autoGainControl;
    private final boolean noiseSuppression;
    private final boolean echoCancellation;
    /**
     * Kept by reference, not copied, so the final modifier fixes only which map is held, not its
     * contents.
     */
    private final Map<Integer, VideoConstraint> videoConstraints;

    /**
     * Groups two sizes per entry, one for capture and one for preview, along with encoder limits
     * such as the quality ceiling, frame rate and bitrate; the constructor stores every value as
     * given, without range checks.
     */
    public static class VideoConstraint {

        public VideoConstraint(int width, int height, int previewWidth, int previewHeight, int maxQp, int frameRate, int bitrateBps, int resizeMode, int codeId) {
            this.width = width;
            this.height = height;
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.maxQp = maxQp;
            this.frameRate = frameRate;
            this.bitrateBps = bitrateBps;
            this.resizeMode = resizeMode;
            this.codeId = codeId;
        }

        private final int width;
        private final int height;
        private final int previewWidth;
        private final int previewHeight;
        private final int maxQp;
        private final int frameRate;
        private final int bitrateBps;
        private final int resizeMode;
        private final int codeId;
    }
}
