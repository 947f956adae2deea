package unnamed;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.j;
import androidx.media3.common.k;
import androidx.media3.common.m;
import androidx.media3.common.n;
import androidx.media3.common.r;
import androidx.media3.common.u;
import androidx.media3.common.v;
import androidx.media3.exoplayer.audio.AudioSink;

import java.io.IOException;
import java.util.List;

/**
 * Every method is abstract, so an implementer must override all of them, deprecated ones included.
 * Apart from onEvents, each callback receives the EventTime at which its event happened.
 */
public interface PlayerEventListener2 {
    @ExperimentalMarker
    void onAudioAttributesChanged(EventTime eventTime, androidx.media3.common.f audioAttributes);

    @ExperimentalMarker
    void onAudioCodecError(EventTime eventTime, Exception audioCodecError);

    @ExperimentalMarker
    void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * Deprecated form; onAudioDecoderInitialized adds the initialization duration.
     */
    @Deprecated
    @ExperimentalMarker
    void onAudioDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializationTimestampMs);

    @ExperimentalMarker
    void onAudioDecoderReleased(EventTime eventTime, String decoderName);

    @ExperimentalMarker
    void onAudioDisabled(EventTime eventTime, DecoderStats decoderStats);

    @ExperimentalMarker
    void onAudioEnabled(EventTime eventTime, DecoderStats decoderStats);

    /**
     * Deprecated form; the overload below adds a DecoderReuseDecision, which may be null.
     */
    @Deprecated
    @ExperimentalMarker
    void onAudioInputFormatChanged(EventTime eventTime, androidx.media3.common.h format);

    @ExperimentalMarker
    void onAudioInputFormatChanged(EventTime eventTime, androidx.media3.common.h format, @Nullable DecoderReuseDecision decoderReuseDecision);

    @ExperimentalMarker
    void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs);

    @ExperimentalMarker
    void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId);

    @ExperimentalMarker
    void onAudioSinkError(EventTime eventTime, Exception audioSinkError);

    @ExperimentalMarker
    void onAudioTrackInitialized(EventTime eventTime, AudioSink.a audioTrackConfig);

    @ExperimentalMarker
    void onAudioTrackReleased(EventTime eventTime, AudioSink.a audioTrackConfig);

    @ExperimentalMarker
    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    @ExperimentalMarker
    void onAvailableCommandsChanged(EventTime eventTime, n.b availableCommands);

    @ExperimentalMarker
    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    @Deprecated
    @ExperimentalMarker
    void onCues(EventTime eventTime, List<Cue> cues);

    @ExperimentalMarker
    void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo);

    @ExperimentalMarker
    void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted);

    @ExperimentalMarker
    void onDownstreamFormatChanged(EventTime eventTime, TrackLoadInfo mediaLoadData);

    @ExperimentalMarker
    void onDrmKeysLoaded(EventTime eventTime);

    @ExperimentalMarker
    void onDrmKeysRemoved(EventTime eventTime);

    @ExperimentalMarker
    void onDrmKeysRestored(EventTime eventTime);

    @ExperimentalMarker
    void onDrmSessionAcquired(EventTime eventTime, int state);

    @ExperimentalMarker
    void onDrmSessionManagerError(EventTime eventTime, Exception error);

    @ExperimentalMarker
    void onDrmSessionReleased(EventTime eventTime);

    @ExperimentalMarker
    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    /**
     * Receives the player itself and a batch of events instead of a single EventTime.
     */
    @ExperimentalMarker
    void onEvents(n player, Events events);

    @ExperimentalMarker
    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    @ExperimentalMarker
    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    @ExperimentalMarker
    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData);

    @ExperimentalMarker
    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData);

    @ExperimentalMarker
    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData, IOException error, boolean wasCanceled);

    @ExperimentalMarker
    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData);

    @Deprecated
    @ExperimentalMarker
    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    @ExperimentalMarker
    void onMediaItemTransition(EventTime eventTime, @Nullable j mediaItem, int reason);

    @ExperimentalMarker
    void onMediaMetadataChanged(EventTime eventTime, k mediaMetadata);

    @ExperimentalMarker
    void onMetadata(EventTime eventTime, Metadata metadata);

    @ExperimentalMarker
    void onPlayWhenReadyChangedWithReason(EventTime eventTime, boolean playWhenReady, int reason);

    @ExperimentalMarker
    void onPlaybackParametersChanged(EventTime eventTime, m playbackParameters);

    @ExperimentalMarker
    void onPlaybackStateChanged(EventTime eventTime, int state);

    @ExperimentalMarker
    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason);

    @ExperimentalMarker
    void onPlayerError(EventTime eventTime, PlaybackException error);

    @ExperimentalMarker
    void onPlayerErrorChanged(EventTime eventTime, @Nullable PlaybackException error);

    @ExperimentalMarker
    void onPlayerReleased(EventTime eventTime);

    @Deprecated
    @ExperimentalMarker
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    @ExperimentalMarker
    void onPlaylistMetadataChanged(EventTime eventTime, androidx.media3.common.w playlistMetadata);

    /**
     * Deprecated form; the overload below also passes the old and new positions.
     */
    @Deprecated
    @ExperimentalMarker
    void onPositionDiscontinuity(EventTime eventTime, int reason);

    @ExperimentalMarker
    void onPositionDiscontinuity(EventTime eventTime, n.e oldPosition, n.e newPosition, int reason);

    @ExperimentalMarker
    void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs);

    @ExperimentalMarker
    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    @Deprecated
    @ExperimentalMarker
    void onSeekBackIncrementChanged(EventTime eventTime);

    @Deprecated
    @ExperimentalMarker
    void onSeekForwardIncrementChanged(EventTime eventTime);

    @ExperimentalMarker
    void onShuffleModeEnabledChanged(EventTime eventTime, boolean shuffleModeEnabled);

    @ExperimentalMarker
    void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled);

    @ExperimentalMarker
    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    @ExperimentalMarker
    void onTracksChanged(EventTime eventTime, u tracks);

    @ExperimentalMarker
    void onUpstreamDiscarded(EventTime eventTime, TrackLoadInfo mediaLoadData);

    @ExperimentalMarker
    void onVideoCodecError(EventTime eventTime, Exception videoCodecError);

    @ExperimentalMarker
    void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    @Deprecated
    @ExperimentalMarker
    void onVideoDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializationTimestampMs);

    @ExperimentalMarker
    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    @ExperimentalMarker
    void onVideoDisabled(EventTime eventTime, DecoderStats decoderStats);

    @ExperimentalMarker
    void onVideoEnabled(EventTime eventTime, DecoderStats decoderStats);

    @ExperimentalMarker
    void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount);

    @Deprecated
    @ExperimentalMarker
    void onVideoInputFormatChanged(EventTime eventTime, androidx.media3.common.h format);

    @ExperimentalMarker
    void onVideoInputFormatChanged(EventTime eventTime, androidx.media3.common.h format, @Nullable DecoderReuseDecision decoderReuseDecision);

    /**
     * Deprecated form; the overload below takes a single video-size object.
     */
    @Deprecated
    @ExperimentalMarker
    void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    @ExperimentalMarker
    void onVideoSizeChanged(EventTime eventTime, v videoSize);

    @ExperimentalMarker
    void onVolumeChanged(EventTime eventTime, float volume);

    /**
     * Pairs a set of event flags with the EventTime of each flagged event. Every flag read from
     * flags must have an entry.
     */
    @ExperimentalMarker
    final class Events {
        public final androidx.media3.common.g flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(androidx.media3.common.g flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Copies only the keys listed in flags. Extra entries in the passed array are dropped,
            // and later changes to that array do not show here. Keys are appended in the order
            // flags yields them.
            SparseArray<EventTime> copy = new SparseArray<>(flags.d());
            for (int i = 0; i < flags.d(); i++) {
                int eventFlag = flags.c(i);
                // Each lookup goes through Assertions.checkNotNull, so a flag with no EventTime is
                // rejected during construction.
                copy.append(eventFlag, Assertions.checkNotNull(eventTimes.get(eventFlag)));
            }
            this.eventTimes = copy;
        }

        public boolean contains(int event) {
            return flags.a(event);
        }

        public int getEventId(int index) {
            return flags.c(index);
        }

        /**
         * Only ids that are listed in flags have an entry. Any other id reaches checkNotNull with
         * null.
         */
        public EventTime getEventTime(int event) {
            return Assertions.checkNotNull(eventTimes.get(event));
        }

        public int size() {
            return flags.d();
        }
    }

    @ExperimentalMarker
    final class EventTime {
        public final long realtimeMs;

        public final r timeline;

        public final int windowIndex;

        /**
         * Null when the event is not tied to a media period.
         */
        @Nullable
        public final androidx.media3.exoplayer.source.i.b mediaPeriodId;

        public final long eventPositionMs;

        public final r currentTimeline;

        public final int currentWindowIndex;

        @Nullable
        public final androidx.media3.exoplayer.source.i.b currentMediaPeriodId;

        public final long currentPlaybackPositionMs;

        public final long totalBufferedDurationMs;

        public EventTime(
                long realtimeMs,
                r timeline,
                int windowIndex,
                @Nullable androidx.media3.exoplayer.source.i.b mediaPeriodId,
                long eventPositionMs,
                r currentTimeline,
                int currentWindowIndex,
                @Nullable androidx.media3.exoplayer.source.i.b currentMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs
        ) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Compares all ten fields. The four reference fields use ObjectsHelper.equal, so either
         * side of those may be null.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) o;
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPositionMs == eventTime.eventPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && ObjectsHelper.equal(timeline, eventTime.timeline)
                    && ObjectsHelper.equal(mediaPeriodId, eventTime.mediaPeriodId)
                    && ObjectsHelper.equal(currentTimeline, eventTime.currentTimeline)
                    && ObjectsHelper.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        /**
         * Hashes the same ten fields that equals compares, so equal instances hash alike.
         */
        @Override
        public int hashCode() {
            return ObjectsHelper.hash(
                    realtimeMs,
                    timeline,
                    windowIndex,
                    mediaPeriodId,
                    eventPositionMs,
                    currentTimeline,
                    currentWindowIndex,
                    currentMediaPeriodId,
                    currentPlaybackPositionMs,
                    totalBufferedDurationMs);
        }
    }
}
