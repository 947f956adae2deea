/*
 * Implements the shared lifecycle and stream bookkeeping of a media renderer, leaving subclasses
 * the on* hooks. Calls must follow init, then enable (state 0 to 1), start (1 to 2), stop (2 to 1)
 * and disable (1 to 0); release and reset need state 0, and each transition asserts its starting
 * state. readSource and skipSource move times between the player timeline and the stream by adding
 * or subtracting streamOffsetUs, while largestQueuedTimeUs holds the furthest read time, with
 * Long.MIN_VALUE meaning unset. Only listener is guarded by lock; every other field is read and
 * written without synchronization.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.media3.common.r;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class BaseRenderer2 implements PlayerHandle, MediaRenderer {

  /**
   * Guards only listener; notifyListener holds it just long enough to copy the reference.
   */
  public final Object lock = new Object();
  @GuardedBy("lock")
  @Nullable
  public MediaRenderer.RendererListener listener;

  public final int trackType;
  public final FormatHolder formatHolder;

  public RendererConfiguration rendererConfiguration;
  public int index;
  public Allocator allocator;
  /**
   * 0 before enable and after disable, 1 after enable or stop, 2 after start; only enable, start,
   * stop and disable assign it.
   */
  public int state;

  @androidx.annotation.Nullable public SampleStream sampleStream;
  @androidx.annotation.Nullable public MediaPeriod mediaPeriod;
  @androidx.annotation.Nullable public androidx.media3.common.h[] streamFormats;
  /**
   * Added to buffer times and to format p in readSource and subtracted in skipSource; replaced on
   * every replaceStream.
   */
  public long streamOffsetUs;
  public long lastResetPositionUs;
  /**
   * resetPosition sets it to the reset position, replaceStream fills it only when unset, and
   * readSource raises it or clears it back to unset.
   */
  public long largestQueuedTimeUs;
  public boolean streamEnded;
  /**
   * Set while createRendererExceptionInternal calls supportsFormat, so a nested exception built
   * during that call skips the check instead of recursing.
   */
  public boolean inFormatSupportCheck;
  public r playerInfo;

  public BaseRenderer2(int trackType) {
    this.trackType = trackType;
    formatHolder = new FormatHolder();
    // Starts unset so the first replaceStream adopts its startPositionUs.
    largestQueuedTimeUs = Long.MIN_VALUE;
    playerInfo = r.a_4;
  }

  public abstract void onStreamChanged(
      androidx.media3.common.h[] formats,
      long startPositionUs,
      long offsetUs,
      androidx.media3.exoplayer.source.i.b mediaPeriodId)
      throws ExoPlaybackException;

  public abstract void onPositionReset(long positionUs, boolean joining)
      throws ExoPlaybackException;

  public void onReleased() {}

  public void onEnabled(boolean joining, boolean mayRenderStartOfStream)
      throws ExoPlaybackException {}

  public void onStarted() throws ExoPlaybackException {}

  public void onStopped() {}

  public abstract void onDisabled();

  public void onPlaybackParametersChanged(r playbackParameters) {}

  public void onReset() {}

  @Override
  @androidx.annotation.Nullable
  public MediaClock getMediaClock() {
    return null;
  }

  @Override
  public final int getState() {
    return state;
  }

  @Override
  public final int getTrackType() {
    return trackType;
  }

  @androidx.annotation.Nullable
  @Override
  public final SampleStream getStream() {
    return sampleStream;
  }

  @Override
  public final void init(int index, RendererConfiguration rendererConfiguration, Allocator allocator) {
    this.index = index;
    this.rendererConfiguration = rendererConfiguration;
    this.allocator = allocator;
  }

  @Override
  public final void enable(
      MediaPeriod mediaPeriod,
      androidx.media3.common.h[] streamFormats,
      SampleStream stream,
      long positionUs,
      boolean joining,
      boolean mayRenderStartOfStream,
      long startPositionUs,
      long offsetUs,
      androidx.media3.exoplayer.source.i.b mediaPeriodId)
      throws ExoPlaybackException {
    // enable runs onEnabled, then replaceStream, then resetPosition, so the stream, formats and
    // offset are in place before onStreamChanged and onPositionReset see them; state is already 1
    // when any hook runs.
    Assertions.checkState(state == 0);
    this.mediaPeriod = mediaPeriod;
    state = 1;
    onEnabled(joining, mayRenderStartOfStream);
    replaceStream(streamFormats, stream, startPositionUs, offsetUs, mediaPeriodId);
    resetPosition(startPositionUs, joining);
  }

  @Override
  public final void start() throws ExoPlaybackException {
    Assertions.checkState(state == 1);
    state = 2;
    onStarted();
  }

  @Override
  public final void setPlaybackParameters(r playbackParameters) {
    // The hook fires only when the new value differs under Util.areEqual, so passing the same
    // parameters again is silent.
    if (!Util.areEqual(this.playerInfo, playbackParameters)) {
      this.playerInfo = playbackParameters;
      onPlaybackParametersChanged(playbackParameters);
    }
  }

  @Override
  public final void replaceStream(
      androidx.media3.common.h[] formats,
      SampleStream stream,
      long startPositionUs,
      long offsetUs,
      androidx.media3.exoplayer.source.i.b mediaPeriodId)
      throws ExoPlaybackException {
    // Fails once streamEnded is set by markStreamEnded or setCurrentStreamFinal; only disable or
    // resetPosition clears it.
    Assertions.checkState(!streamEnded);
    this.sampleStream = stream;
    // An existing reading position is kept, so a stream swapped in mid-read does not overwrite it
    // with startPositionUs.
    if (this.largestQueuedTimeUs == Long.MIN_VALUE) {
      this.largestQueuedTimeUs = startPositionUs;
    }
    this.streamFormats = formats;
    this.streamOffsetUs = offsetUs;
    onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
  }

  @Override
  public final long getReadingPositionUs() {
    return largestQueuedTimeUs;
  }

  @Override
  public final void setCurrentStreamFinal(long positionUs) throws ExoPlaybackException {
    streamEnded = true;
  }

  @Override
  public final boolean isStreamEnded() {
    return streamEnded;
  }

  @Override
  public final void stop() {
    Assertions.checkState(state == 2);
    state = 1;
    onStopped();
  }

  @Override
  public final void disable() {
    Assertions.checkState(state == 1);
    // Clears the holder and stream references before onDisabled runs; streamEnded is reset so a
    // later enable can pass the replaceStream check.
    formatHolder.clear();
    state = 0;
    sampleStream = null;
    streamFormats = null;
    streamEnded = false;
    onDisabled();
  }

  @Override
  public void applyDefaults() {
    RendererDefaults.applyDefaults(this);
  }

  @Override
  public final void release() {
    // Both release and reset assert state 0, so they are valid only after disable or before the
    // first enable.
    Assertions.checkState(state == 0);
    onReleased();
  }

  @Override
  public final void reset() {
    Assertions.checkState(state == 0);
    formatHolder.clear();
    onReset();
  }

  @Override
  public void handleMessage(int what, @androidx.annotation.Nullable Object object)
      throws ExoPlaybackException {}

  @Override
  public void setVolume(float currentVolume, float targetVolume) {
    try {
      // Any Throwable from RendererDefaults.setVolume, checked or not, propagates unchanged
      // through sneakyThrow, which keeps the compiler satisfied although setVolume declares no
      // exceptions.
      RendererDefaults.setVolume(this, currentVolume, targetVolume);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void setListener(MediaRenderer.RendererListener listener) {
    synchronized (lock) {
      this.listener = listener;
    }
  }

  @Override
  public final void clearListener() {
    synchronized (lock) {
      this.listener = null;
    }
  }

  @Override
  public final void maybeThrowError() throws IOException {
    Assertions.checkNotNull(sampleStream).maybeThrowError();
  }

  @Override
  public int getSupportLevel() throws ExoPlaybackException {
    return 0;
  }

  @Override
  public final MediaRenderer getRenderer() {
    return this;
  }

  @Override
  public final boolean isReadingPositionUnset() {
    return largestQueuedTimeUs == Long.MIN_VALUE;
  }

  public final boolean hasReadStreamToEnd() {
    // Before any reading position exists this reports streamEnded; afterwards it defers to the
    // stream's isReady.
    return isReadingPositionUnset() ? streamEnded : Assertions.checkNotNull(sampleStream).isReady();
  }

  @Override
  public final void markStreamEnded() {
    streamEnded = true;
  }

  public final ExoPlaybackException createRendererException(
      Throwable cause, @androidx.annotation.Nullable androidx.media3.common.h format, int rendererFormatSupport) {
    return createRendererExceptionInternal(cause, format, /* isRecoverable= */ false, rendererFormatSupport);
  }

  public final ExoPlaybackException createRendererExceptionInternal(
      Throwable cause,
      @androidx.annotation.Nullable androidx.media3.common.h format,
      boolean isRecoverable,
      int rendererFormatSupport) {
    // 4 is kept when format is null, when a check is already in progress, or when supportsFormat
    // throws.
    int formatSupport = 4;
    if (format != null && !inFormatSupportCheck) {
      inFormatSupportCheck = true;
      try {
        formatSupport = FormatSupport.getFormatSupport(supportsFormat(format));
      } catch (ExoPlaybackException ignored) {
        // keep the default support value
      } finally {
        // Runs even when supportsFormat throws, so later exceptions perform the check again.
        inFormatSupportCheck = false;
      }
    } else {
      formatSupport = 4;
    }
    return ExoPlaybackException.createForRenderer(
        cause, getName(), getIndex(), format, formatSupport, isRecoverable, rendererFormatSupport);
  }

  public final Allocator getAllocator() {
    return Assertions.checkNotNull(allocator);
  }

  public final int getIndex() {
    return index;
  }

  public final RendererConfiguration getRendererConfiguration() {
    return Assertions.checkNotNull(rendererConfiguration);
  }

  public final void resetPosition(long positionUs, boolean joining) throws ExoPlaybackException {
    // Afterwards isReadingPositionUnset is false unless positionUs is Long.MIN_VALUE, and
    // replaceStream is allowed again because streamEnded is cleared.
    streamEnded = false;
    this.lastResetPositionUs = positionUs;
    largestQueuedTimeUs = positionUs;
    onPositionReset(positionUs, joining);
  }

  public final androidx.media3.common.h[] getStreamFormats() {
    return Assertions.checkNotNull(streamFormats);
  }

  public final MediaPeriod getMediaPeriod() {
    return Assertions.checkNotNull(mediaPeriod);
  }

  public final long getLastResetPositionUs() {
    return lastResetPositionUs;
  }

  // Returns -4 when a buffer was read, -5 when a format was read, -3 when nothing was read.
  public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int result = Assertions.checkNotNull(sampleStream).readData(formatHolder, buffer, readFlags);
    // A -4 with buffer.m() true comes back as -4 only if streamEnded is already set, else as -3;
    // either way the reading position becomes unset.
    if (result == -4) {
      if (buffer.m()) {
        largestQueuedTimeUs = Long.MIN_VALUE;
        return streamEnded ? -4 : -3;
      }
      // Example: offset 1_000_000 and f 200_000 give f 1_200_000, and largestQueuedTimeUs becomes
      // the larger of its old value and 1_200_000.
      buffer.f += streamOffsetUs;
      largestQueuedTimeUs = Math.max(largestQueuedTimeUs, buffer.f);
    } else if (result == -5) {
      androidx.media3.common.h format = Assertions.checkNotNull(formatHolder.format);
      // Long.MAX_VALUE in p skips the shift; otherwise the holder receives the format built from
      // b().m0(p + streamOffsetUs).H().
      if (format.p != Long.MAX_VALUE) {
        formatHolder.format =
            format.b().m0(format.p + streamOffsetUs).H();
      }
    }
    return result;
  }

  public int skipSource(long positionUs) {
    // Converts back to stream time: positionUs 5_000_000 with offset 1_000_000 asks the stream to
    // skip to 4_000_000.
    return Assertions.checkNotNull(sampleStream).skipData(positionUs - streamOffsetUs);
  }

  public final FormatHolder getFormatHolder() {
    // Returns the single shared holder after clearing it, so any format a caller left in it from
    // an earlier read is gone.
    formatHolder.clear();
    return formatHolder;
  }

  public final void notifyListener() {
    MediaRenderer.RendererListener rendererListener;
    synchronized (lock) {
      // The reference is copied under the lock and the callback runs outside it, so the lock is
      // never held while the listener runs; a null listener means no call.
      rendererListener = listener;
    }
    if (rendererListener != null) {
      rendererListener.onRendererEvent(this);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
