/*
 * Read-only view of a media3 TrackGroup, with per-position format, support value and group index.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface TrackSource {
    int getTrackSupport(int position);

    int getGroupIndex(int position);

    androidx.media3.common.TrackGroup getTracks();

    int length();

    androidx.media3.common.Format getFormat(int position);
}
