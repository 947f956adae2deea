/*
 * Declares two ways to create a parser that yields ParsedPlaylist: with no arguments, or from a
 * playlist plus a nullable previous one.
 */
package unnamed;

import androidx.annotation.Nullable;

@ExperimentalMarker
public interface PlaylistParserFactory {
    
    androidx.media3.exoplayer.upstream.c.a<ParsedPlaylist> createPlaylistParser();

    androidx.media3.exoplayer.upstream.c.a<ParsedPlaylist> createPlaylistParser(androidx.media3.exoplayer.hls.playlist.c playlist, @Nullable androidx.media3.exoplayer.hls.playlist.b previousPlaylist);
}
