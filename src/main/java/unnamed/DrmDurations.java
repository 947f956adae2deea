package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;
import androidx.media3.common.util.UnstableApi;

/** Reads a session's remaining license and playback durations. */
@UnstableApi
public final
class DrmDurations {

  /**
   * Returns the value for the given key as a long, or -9223372036854775807 if the map is null or
   * the value is missing or not a number.
   */
  public static long parseLongOrDefault(
      Map<String, String> keyRequestParameters, String key) {
    // Only a NumberFormatException from parsing is caught. It falls through to the default.
    try {
      @Nullable
      String value = keyRequestParameters != null ? keyRequestParameters.get(key) : null;
      if (value != null) {
        return Long.parseLong(value);
      }
    } catch (NumberFormatException ex) {
      // Falls through to the default value.
    }

    // Long.MIN_VALUE + 1 is the "unknown" value, and callers must compare against it.
    return -9223372036854775807L;
  }

  /**
   * Returns the license and playback durations remaining by parsing "LicenseDurationRemaining" and
   * "PlaybackDurationRemaining" in {@link DrmSession#queryKeyStatus()}, respectively.
   *
   * @param session The {@link DrmSession}.
   * @return The remaining license and playback durations, or null if the session reports no key
   *     status.
   */
  public static @Nullable Pair<Long, Long> getDrmDurations(DrmSession session) {
    // When the session reports no key status, the whole result is null rather than a pair of
    // defaults.
    Map<String, String> keyRequestParameters = session.queryKeyStatus();
    return keyRequestParameters == null
        ? null
        : new Pair<>(
            parseLongOrDefault(keyRequestParameters, "LicenseDurationRemaining"),
            parseLongOrDefault(keyRequestParameters, "PlaybackDurationRemaining"));
  }
}
