package unnamed;

/**
 * A playlist pair consisting of primary and secondary playlist.
 */
@UnstableApi
public final class PlaylistPair {

  /** The primary playlist. */
  public final androidx.media3.exoplayer.hls.playlist.c playlistPrimary;
  /** The secondary playlist. */
  public final androidx.media3.exoplayer.hls.playlist.b playlistSecondary;

  /**
   * Creates an instance.
   *
   * @param playlistPrimary The primary playlist.
   * @param playlistSecondary The secondary playlist.
   */
  public PlaylistPair(
          androidx.media3.exoplayer.hls.playlist.c playlistPrimary,
          androidx.media3.exoplayer.hls.playlist.b playlistSecondary) {
    // Both references are stored as given, with no null check and no copy. The pair cannot be
    // reassigned, but the playlists are shared.
    this.playlistPrimary = playlistPrimary;
    this.playlistSecondary = playlistSecondary;
  }
}
