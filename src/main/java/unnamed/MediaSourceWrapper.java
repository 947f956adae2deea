/*
 * Returns the mediaSource argument unchanged and ignores the marker argument.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

public final class MediaSourceWrapper {

    @UnstableApi
    public static androidx.media3.exoplayer.source.i.a wrapSource(androidx.media3.exoplayer.source.i.a mediaSource, MediaSourceFactoryHolder.Factory marker) {
        return mediaSource;
    }
}
