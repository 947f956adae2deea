/*
 * A frame source that processes video frames, declared as media3 unstable API. Its nested factory
 * builds a processor from the input and output colour info, a debug view provider, a listener and
 * its executor, a list of effects and a time offset in microseconds.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.VideoFrameProcessingException;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface VideoFrameProcessor extends FrameSource {

  /** Provides a {@link VideoFrameProcessor} instance. */
  interface VideoFrameProcessorFactory {

    /**
     * Creation can fail with VideoFrameProcessingException.
     */
    VideoFrameProcessor create(
            Context context,
            ColorInfo inputColorInfo,
            ColorInfo outputColorInfo,
            DebugViewProvider debugViewProvider,
            FrameSource.Listener listener,
            Executor listenerExecutor,
            List <SolutionMarker> effects,
            long offsetToAddUs)
            throws VideoFrameProcessingException;
    }
}
