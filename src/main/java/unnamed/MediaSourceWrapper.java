package unnamed;

public final class MediaSourceWrapper {

    /**
     * Returns the given source unchanged. The marker argument is not read.
     */
    @ExperimentalMarker
    public static androidx.media3.exoplayer.source.i.a wrapSource(androidx.media3.exoplayer.source.i.a mediaSource, MediaSourceFactoryHolder.Factory marker) {
        return mediaSource;
    }
}
