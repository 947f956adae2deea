package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.m;

@ExperimentalApi
public interface AudioPlaybackController {
  AudioProcessor[] getAudioProcessors();

  m applyPlaybackParameters(
      m playbackParameters);

  boolean setSkipSilenceEnabled(boolean skipSilenceEnabled);

  long getSkippedFrames();

  long getMediaDuration(long playoutDuration);
}
