/*
 * Declares callbacks for playback events. Every callback except onEvents receives an EventTime
 * first, followed by event-specific data such as formats, load info, errors, sizes or flags.
 * onEvents instead gets the player and an Events batch that pairs each flag in a set with its
 * EventTime, so a listener can read several events together. Some deprecated callbacks sit beside
 * an overload that carries more parameters, such as the format-change, decoder-initialized,
 * position-discontinuity and video-size pairs. EventTime and Events hold their data in final
 * fields set once by their constructors, and Events checks its input as it is built.
 */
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
import androidx.media3.common.util.UnstableApi;

public interface PlayerEventListener2 {
    @UnstableApi
    void onAudioAttributesChanged(EventTime eventTime, androidx.media3.common.f audioAttributes);

    @UnstableApi
    void onAudioCodecError(EventTime eventTime, Exception audioCodecError);

    @UnstableApi
    void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * Deprecated companion of onAudioDecoderInitialized that takes one timestamp and no
     * initialization duration.
     */
    @Deprecated
    @UnstableApi
    void onAudioDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializationTimestampMs);

    @UnstableApi
    void onAudioDecoderReleased(EventTime eventTime, String decoderName);

    @UnstableApi
    void onAudioDisabled(EventTime eventTime, DecoderStats decoderStats);

    @UnstableApi
    void onAudioEnabled(EventTime eventTime, DecoderStats decoderStats);

    /**
     * Deprecated form without a DecoderReuseDecision; the overload below adds it, and there it may
     * be null.
     */
    @Deprecated
    @UnstableApi
    void onAudioInputFormatChanged(EventTime eventTime, androidx.media3.common.h format);

    @UnstableApi
    void onAudioInputFormatChanged(EventTime eventTime, androidx.media3.common.h format, @Nullable DecoderReuseDecision decoderReuseDecision);

    @UnstableApi
    void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs);

    @UnstableApi
    void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId);

    @UnstableApi
    void onAudioSinkError(EventTime eventTime, Exception audioSinkError);

    /**
     * onAudioTrackInitialized and onAudioTrackReleased take the same AudioSink.a config type, so a
     * listener can pair an init with its release.
     */
    @UnstableApi
    void onAudioTrackInitialized(EventTime eventTime, AudioSink.a audioTrackConfig);

    @UnstableApi
    void onAudioTrackReleased(EventTime eventTime, AudioSink.a audioTrackConfig);

    @UnstableApi
    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    @UnstableApi
    void onAvailableCommandsChanged(EventTime eventTime, n.b availableCommands);

    @UnstableApi
    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    /**
     * Deprecated; gets the cue list as a plain List.
     */
    @Deprecated
    @UnstableApi
    void onCues(EventTime eventTime, List<Cue> cues);

    @UnstableApi
    void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo);

    @UnstableApi
    void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted);

    @UnstableApi
    void onDownstreamFormatChanged(EventTime eventTime, TrackLoadInfo mediaLoadData);

    @UnstableApi
    void onDrmKeysLoaded(EventTime eventTime);

    @UnstableApi
    void onDrmKeysRemoved(EventTime eventTime);

    @UnstableApi
    void onDrmKeysRestored(EventTime eventTime);

    @UnstableApi
    void onDrmSessionAcquired(EventTime eventTime, int state);

    @UnstableApi
    void onDrmSessionManagerError(EventTime eventTime, Exception error);

    @UnstableApi
    void onDrmSessionReleased(EventTime eventTime);

    @UnstableApi
    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    /**
     * The only callback without an EventTime parameter; per-event times come from
     * events.getEventTime with an id taken from events.getEventId.
     */
    @UnstableApi
    void onEvents(n player, Events events);

    @UnstableApi
    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    @UnstableApi
    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    /**
     * onLoadCanceled, onLoadCompleted, onLoadError and onLoadStarted all take the same
     * LoadEventInfo and TrackLoadInfo pair; only onLoadError adds the IOException and a
     * wasCanceled flag.
     */
    @UnstableApi
    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData);

    @UnstableApi
    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData);

    @UnstableApi
    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData, IOException error, boolean wasCanceled);

    @UnstableApi
    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, TrackLoadInfo mediaLoadData);

    /**
     * Deprecated; takes the same parameters as onIsLoadingChanged above.
     */
    @Deprecated
    @UnstableApi
    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    /**
     * mediaItem is annotated nullable, so implementations must handle a transition with no item.
     */
    @UnstableApi
    void onMediaItemTransition(EventTime eventTime, @Nullable j mediaItem, int reason);

    @UnstableApi
    void onMediaMetadataChanged(EventTime eventTime, k mediaMetadata);

    @UnstableApi
    void onMetadata(EventTime eventTime, Metadata metadata);

    @UnstableApi
    void onPlayWhenReadyChangedWithReason(EventTime eventTime, boolean playWhenReady, int reason);

    @UnstableApi
    void onPlaybackParametersChanged(EventTime eventTime, m playbackParameters);

    @UnstableApi
    void onPlaybackStateChanged(EventTime eventTime, int state);

    @UnstableApi
    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason);

    /**
     * onPlayerError always gets an error, while onPlayerErrorChanged below may get null.
     */
    @UnstableApi
    void onPlayerError(EventTime eventTime, PlaybackException error);

    @UnstableApi
    void onPlayerErrorChanged(EventTime eventTime, @Nullable PlaybackException error);

    @UnstableApi
    void onPlayerReleased(EventTime eventTime);

    /**
     * Deprecated; reports playWhenReady and playbackState together, which
     * onPlayWhenReadyChangedWithReason and onPlaybackStateChanged report separately.
     */
    @Deprecated
    @UnstableApi
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    @UnstableApi
    void onPlaylistMetadataChanged(EventTime eventTime, androidx.media3.common.w playlistMetadata);

    /**
     * Deprecated; carries only the reason, while the overload below adds the old and new
     * positions.
     */
    @Deprecated
    @UnstableApi
    void onPositionDiscontinuity(EventTime eventTime, int reason);

    @UnstableApi
    void onPositionDiscontinuity(EventTime eventTime, n.e oldPosition, n.e newPosition, int reason);

    /**
     * output is typed as Object, so implementations must check its type before use.
     */
    @UnstableApi
    void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs);

    @UnstableApi
    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    /**
     * The deprecated seek-increment callbacks carry nothing but the EventTime.
     */
    @Deprecated
    @UnstableApi
    void onSeekBackIncrementChanged(EventTime eventTime);

    @Deprecated
    @UnstableApi
    void onSeekForwardIncrementChanged(EventTime eventTime);

    @UnstableApi
    void onShuffleModeEnabledChanged(EventTime eventTime, boolean shuffleModeEnabled);

    @UnstableApi
    void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled);

    @UnstableApi
    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    @UnstableApi
    void onTracksChanged(EventTime eventTime, u tracks);

    @UnstableApi
    void onUpstreamDiscarded(EventTime eventTime, TrackLoadInfo mediaLoadData);

    @UnstableApi
    void onVideoCodecError(EventTime eventTime, Exception videoCodecError);

    @UnstableApi
    void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * Deprecated companion of onVideoDecoderInitialized with one timestamp and no duration.
     */
    @Deprecated
    @UnstableApi
    void onVideoDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializationTimestampMs);

    @UnstableApi
    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    @UnstableApi
    void onVideoDisabled(EventTime eventTime, DecoderStats decoderStats);

    @UnstableApi
    void onVideoEnabled(EventTime eventTime, DecoderStats decoderStats);

    @UnstableApi
    void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount);

    /**
     * Deprecated form without a DecoderReuseDecision; the overload below adds it, nullable.
     */
    @Deprecated
    @UnstableApi
    void onVideoInputFormatChanged(EventTime eventTime, androidx.media3.common.h format);

    @UnstableApi
    void onVideoInputFormatChanged(EventTime eventTime, androidx.media3.common.h format, @Nullable DecoderReuseDecision decoderReuseDecision);

    /**
     * Deprecated; passes width, height, rotation and pixel ratio as separate values, while the
     * overload below passes a single v object.
     */
    @Deprecated
    @UnstableApi
    void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    @UnstableApi
    void onVideoSizeChanged(EventTime eventTime, v videoSize);

    @UnstableApi
    void onVolumeChanged(EventTime eventTime, float volume);

    /**
     * Groups one set of event flags with the EventTime of each flag; the constructor checks that
     * every listed flag has a time.
     */
    @UnstableApi
    final class Events {
        public final androidx.media3.common.g flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Copies only the entries whose keys flags.c returns for indices 0 up to flags.d(), so
         * extra entries in the given array are dropped. Example: if flags.c yields 3 and 7 and the
         * given array also holds key 9, the copy keeps only 3 and 7.
         */
        public Events(androidx.media3.common.g flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Sized with flags.d(), the same bound that the loop below and size() use.
            SparseArray<EventTime> copy = new SparseArray<>(flags.d());
            for (int i = 0; i < flags.d(); i++) {
                int eventFlag = flags.c(i);
                // A listed flag with no entry in eventTimes makes Assertions.checkNotNull fail
                // here in the constructor rather than at a later lookup.
                copy.append(eventFlag, Assertions.checkNotNull(eventTimes.get(eventFlag)));
            }
            this.eventTimes = copy;
        }

        /**
         * Answers from the flag set through flags.a, not from eventTimes.
         */
        public boolean contains(int event) {
            return flags.a(event);
        }

        /**
         * index is a position from 0 to size() - 1; the value returned is the key that contains
         * and getEventTime take.
         */
        public int getEventId(int index) {
            return flags.c(index);
        }

        /**
         * Takes an event key, not a position; Assertions.checkNotNull fails for a key the
         * constructor did not copy.
         */
        public EventTime getEventTime(int event) {
            return Assertions.checkNotNull(eventTimes.get(event));
        }

        /**
         * Same bound the constructor looped over when copying event times.
         */
        public int size() {
            return flags.d();
        }
    }

    /**
     * Describes playback at one moment in two ways: the timeline, windowIndex, mediaPeriodId and
     * eventPositionMs the event refers to, and the current fields for what was playing then, plus
     * realtimeMs and the buffered duration.
     */
    @UnstableApi
    final class EventTime {
        public final long realtimeMs;

        public final r timeline;

        public final int windowIndex;

        /**
         * May be null; equals and hashCode pass it to ObjectsHelper rather than calling its own
         * methods.
         */
        @Nullable
        public final androidx.media3.exoplayer.source.i.b mediaPeriodId;

        public final long eventPositionMs;

        public final r currentTimeline;

        public final int currentWindowIndex;

        /**
         * May be null, like mediaPeriodId, and handled the same way in equals and hashCode.
         */
        @Nullable
        public final androidx.media3.exoplayer.source.i.b currentMediaPeriodId;

        public final long currentPlaybackPositionMs;

        public final long totalBufferedDurationMs;

        /**
         * Stores all ten values as given without checks.
         */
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
         * Compares all ten fields: the six primitives with == first, then the four object fields
         * through ObjectsHelper.equal. The getClass() test means only another EventTime can match.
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
         * Hashes the same ten fields that equals compares, so EventTimes with equal fields get the
         * same hash.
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
