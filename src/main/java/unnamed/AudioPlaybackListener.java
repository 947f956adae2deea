/*
 * Declares one listener surface that joins four inherited callback interfaces with audio and video
 * playback events. The events cover decoder setup and release, input format changes, enable and
 * disable with counter objects, errors, underruns, dropped frames and the first rendered frame.
 * Beside the callbacks it declares registration of sink and analytics listeners, attaching a
 * player together with a Looper, and release. It has no bodies or state of its own, so threading
 * and call order are left to implementations.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.n;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.j;

import java.util.List;

@fji
public interface AudioPlaybackListener extends n.d, j, n90.a, androidx.media3.exoplayer.drm.b {

    /**
     * The matching removal call is removeSinkListener, which takes the same AudioSink.a type.
     */
    void addSinkListener(AudioSink.a listener);

    void addAnalyticsListener(li listener);

    void attachPlayer(n player, Looper looper);

    void onAudioErrorOccurred(Exception exception);

    void onAudioCodecError(Exception audioCodecError);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(androidx.media3.common.h format, @Nullable ym3 formatPair);

    void onVideoInputFormatChanged(androidx.media3.common.h format, @Nullable ym3 formatPair);

    void onAudioSinkError(Exception audioSinkError);

    void onAudioEnabled(vm3 counters);

    void onAudioSessionStarted(int audioSessionId, long eventTime);

    void onAudioDisabled(vm3 counters);

    void onVideoEnabled(vm3 counters);

    void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onRenderedFirstFrame(Object output, long renderTimeMs);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void removeSinkListener(AudioSink.a listener);

    void onDroppedFrames(long count, int elapsedMs);

    void onVideoDisabled(vm3 counters);

    void release();

    void onReleased();

    void onPeriodIdsChanged(List<androidx.media3.exoplayer.source.i.b> updatedMediaPeriods, @Nullable androidx.media3.exoplayer.source.i.b editingMediaPeriodId);
}
