package unnamed;

import android.os.Handler;

/**
 * A factory for creating the renderers used by a player.
 */
@ExperimentalMarker
public interface RendererFactory {
    /**
     * Builds the renderers for one player, wiring them to the given handler, outputs and
     * listeners.
     */
    PlayerHandle[] createRenderers(Handler eventHandler, androidx.media3.exoplayer.video.c videoListener, androidx.media3.exoplayer.audio.c audioListener, TracksListener metadataListener, TextOutput textRenderOutput);
}
