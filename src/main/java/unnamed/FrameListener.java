/*
 * Callback interface that receives one call per frame with its presentation and release times, the
 * Media3 Format and an optional platform MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface FrameListener {
    void onFrame(long presentationTimeUs,
                 long releaseTimeNs,
                 androidx.media3.common.Format format,
                 @Nullable MediaFormat mediaFormat);
}
