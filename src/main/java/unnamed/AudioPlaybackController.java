/*
 * Contract for audio playback handling that supplies audio processors, takes playback parameters
 * and a silence-skipping flag, and reports skipped frames and media duration for a playout
 * duration.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.PlaybackParameters;

@ExperimentalApi
public interface AudioPlaybackController {
  AudioProcessor[] getAudioProcessors();

  PlaybackParameters applyPlaybackParameters(
      PlaybackParameters playbackParameters);

  boolean setSkipSilenceEnabled(boolean skipSilenceEnabled);

  long getSkippedFrames();

  long getMediaDuration(long playoutDuration);
}
