/*
 * Supplies media3 HlsPlaylistParser instances through two methods: a() gives a parser with no
 * context, and b() gives one built from a multivariant playlist and an optional previous media
 * playlist.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

@ExperimentalMarker
public final class HlsParserFactory implements rv6 {

  @Override
  public ParsingLoadable.Parser<qv6> a() {
    return new HlsPlaylistParser();
  }

  /**
   * previousMediaPlaylist may be null and is passed to the parser unchanged.
   */
  @Override
  public ParsingLoadable.Parser<qv6> b(
      HlsMultivariantPlaylist multivariantPlaylist, @Nullable HlsMediaPlaylist previousMediaPlaylist) {
    return new HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist);
  }
}
