/*
 * Contract for a media3 playback renderer: it reports its name and track type, rates format
 * support, reads data, resets, and notifies a registered listener with a PlayerHandle.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface MediaRenderer {

    String getName();

    int getTrackType();

    int supportsFormat(androidx.media3.common.h altFormat) throws ExoPlaybackException;

    void setListener(RendererListener listener);

    int readData() throws ExoPlaybackException;

    void reset();

    interface RendererListener {
        void onRendererEvent(PlayerHandle handle);
    }
}
