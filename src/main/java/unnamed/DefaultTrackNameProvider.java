/*
 * Builds a display name for a media track from its format by joining the non-empty parts with a
 * localized list separator. buildCacheKey picks the parts by track type: roles, resolution and
 * bitrate for video; language-or-label, channels and bitrate for audio; language-or-label for
 * anything else. Each part builder returns an empty string when its field is -1 or empty, and
 * joinWithSeparator drops empty parts. Missing data therefore only shortens the name, and a fully
 * empty name becomes the "unknown" string.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.h;
import androidx.media3.ui.R;

import java.util.Locale;
import androidx.media3.common.util.UnstableApi;

/** Provides names for tracks, by obtaining and combining information from a {@link h}. */
@UnstableApi
public class DefaultTrackNameProvider implements MediaCacheKeyFactory {

  public final Resources resources;

  /**
   * Creates an instance.
   *
   * @param resources Resources to obtain strings from.
   */
  public DefaultTrackNameProvider(Resources resources) {
    this.resources = Checks.checkNotNull(resources);
  }

  @Override
  public String buildCacheKey(h format) {
    // For an audio format with a language part, 2 channels and bitrate 128000, the parts are the
    // language, the stereo label and the bitrate string given 0.128f, joined pairwise.
    int trackType = getTrackType(format);
    String trackName;
    if (trackType == 2) {
      trackName =
          joinWithSeparator(
              buildRoleFlagsString(format),
              buildResolutionString(format),
              buildBitrateString(format));
    } else if (trackType == 1) {
      trackName =
          joinWithSeparator(
              buildLanguageOrLabelString(format),
              buildChannelString(format),
              buildBitrateString(format));
    } else {
      trackName = buildLanguageOrLabelString(format);
    }
    return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
  }

  /** Returns 2 for video, 1 for audio and -1 if the type is unknown. */
  public static int getTrackType(h format) {
    // Tries in order: the type from field l's MIME type; a video, then an audio MIME type in field
    // i; then whether buildResolutionString's fields are set (video); then whether y,
    // buildChannelString's field, or z is set (audio).
    int trackType = MimeTypeUtils.getTrackType(format.l);
    if (trackType != -1) {
      return trackType;
    }
    if (MimeTypeUtils.getVideoMediaMimeType(format.i) != null) {
      return 2;
    }
    if (MimeTypeUtils.getAudioMediaMimeType(format.i) != null) {
      return 1;
    }
    if (format.q != -1 || format.r != -1) {
      return 2;
    }
    if (format.y != -1 || format.z != -1) {
      return 1;
    }
    return -1;
  }

  public final String buildResolutionString(h format) {
    int width = format.q;
    int height = format.r;
    // If either dimension is -1 the resolution part is empty, so a half-known size is never shown.
    return width == -1 || height == -1
        ? ""
        : resources.getString(R.string.exo_track_resolution, width, height);
  }

  public final String buildBitrateString(h format) {
    int bitrate = format.h_3;
    // The bitrate is passed in millions, for example 2500000 becomes 2.5f for the resource string
    // to format.
    return bitrate == -1
        ? ""
        : resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f);
  }

  public final String buildRoleFlagsString(h format) {
    String roles = "";
    int roleFlags = format.e_3;
    // Each set flag adds its label in a fixed order: alternate, supplementary, commentary, then
    // closed captions. Mask 0x440 covers two bits, and either one adds the closed-captions label
    // only once.
    if ((roleFlags & 2) != 0) {
      roles = resources.getString(R.string.exo_track_role_alternate);
    }
    if ((roleFlags & 4) != 0) {
      roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((roleFlags & 8) != 0) {
      roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_commentary));
    }
    if ((roleFlags & 0x440) != 0) {
      roles =
          joinWithSeparator(roles, resources.getString(R.string.exo_track_role_closed_captions));
    }
    return roles;
  }

  public final String buildChannelString(h format) {
    int channelCount = format.y;
    if (channelCount == -1 || channelCount < 1) {
      return "";
    }
    // Counts 6 and 7 both map to the 5.1 label; 3, 4, 5 and counts above 8 get the generic
    // surround label.
    switch (channelCount) {
      case 1:
        return resources.getString(R.string.exo_track_mono);
      case 2:
        return resources.getString(R.string.exo_track_stereo);
      case 6:
      case 7:
        return resources.getString(R.string.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(R.string.exo_track_surround_7_point_1);
      default:
        return resources.getString(R.string.exo_track_surround);
    }
  }

  public final String buildLanguageOrLabelString(h format) {
    // The label is used only when both language and roles are empty, so a labelled track with a
    // known language shows the language.
    String languageAndRole = joinWithSeparator(buildLanguageString(format), buildRoleFlagsString(format));
    return TextUtils.isEmpty(languageAndRole) ? buildLabelString(format) : languageAndRole;
  }

  public final String buildLabelString(h format) {
    return TextUtils.isEmpty(format.b_3) ? "" : format.b_3;
  }

  public final String buildLanguageString(h format) {
    String language = format.c;
    // The code "und" is treated the same as no language.
    if (TextUtils.isEmpty(language) || "und".equals(language)) {
      return "";
    }
    // Below API 21 the tag is passed to the Locale constructor as a plain language code.
    Locale languageLocale =
        MathUtil.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
    Locale defaultLocale = MathUtil.getDefaultLocale();
    String languageName = languageLocale.getDisplayName(defaultLocale);
    if (TextUtils.isEmpty(languageName)) {
      return "";
    }
    try {
      // Upper-cases only the first code point in the default locale, for example "français"
      // becomes "Français"; working by code point keeps a surrogate pair in one piece.
      int firstCodePointLen = languageName.offsetByCodePoints(0, 1);
      return languageName.substring(0, firstCodePointLen).toUpperCase(defaultLocale)
          + languageName.substring(firstCodePointLen);
    } catch (IndexOutOfBoundsException e) {
      // If the first code point can't be located, the name is used unchanged.
      return languageName;
    }
  }

  /**
   * Items must be non-null, since each one's length is read. For ("a", "", "b") the empty item is
   * skipped and the result is the list resource applied to "a" and "b".
   */
  public final String joinWithSeparator(String... items) {
    String itemList = "";
    for (String item : items) {
      if (item.length() > 0) {
        itemList = TextUtils.isEmpty(itemList) ? item : resources.getString(R.string.exo_item_list, itemList, item);
      }
    }
    return itemList;
  }
}
