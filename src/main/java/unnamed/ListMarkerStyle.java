/*
 * Turns a string of marker keywords into three int codes: a position (after 2, before 1, outside
 * -2), a shape and a fill. parse normalises the text by trimming it, lower-casing it in ASCII,
 * splitting it on whitespace and dropping duplicates. It then passes the token set to fromTokens,
 * which resolves the position first. After that, fromTokens handles either the auto/none case or a
 * shape and fill pair.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Style parsed from a whitespace separated list of keywords: a shape, a fill and a position.
 */
public final class ListMarkerStyle {
  public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
  public static final ImmutableSet<String> AUTO_NONE_VALUES = ImmutableSet.of("auto", "none");
  public static final ImmutableSet<String> MARKER_SHAPES =
      ImmutableSet.of("dot", "sesame", "circle");
  public static final ImmutableSet<String> FILL_VALUES = ImmutableSet.of("filled", "open");
  public static final ImmutableSet<String> POSITION_VALUES =
      ImmutableSet.of("after", "before", "outside");

  private static final int POSITION_OUTSIDE = -2;

  private static final int POSITION_AFTER = 2;

  private static final int POSITION_BEFORE = 1;

  public final int markerShape;
  public final int fillStyle;
  public final int positionStyle;

  public ListMarkerStyle(int markerShape, int fillStyle, int positionStyle) {
    this.markerShape = markerShape;
    this.fillStyle = fillStyle;
    this.positionStyle = positionStyle;
  }

  @Nullable
  public static ListMarkerStyle parse(@Nullable String marker) {
    if (marker == null) {
      return null;
    }
    String sanitizedMarker = AsciiCaseUtils.toLowerCase(marker.trim());
    if (sanitizedMarker.isEmpty()) {
      return null;
    }
    final String[] tokens = TextUtils.split(sanitizedMarker, WHITESPACE_PATTERN);
    return fromTokens(ImmutableSet.copyOf(tokens));
  }

  /**
   * auto gives shape -1 and none gives shape 0, both with fill 0. When no shape or fill keyword is
   * found, the result is shape -1 with fill 0. Otherwise fill is 1 for filled or 2 for open, and
   * shape is 2 for dot, 3 for sesame or 1 for circle. For example, "open dot" gives shape 2 and
   * fill 2.
   */
  public static ListMarkerStyle fromTokens(ImmutableSet<String> tokens) {
    // Resolve the position - 'outside' is the default value
    String listStylePosition = SetUtils.firstOrDefault(Sets.e(POSITION_VALUES, tokens), "outside");
    int position;
    switch (listStylePosition) {
      case "after":
        position = POSITION_AFTER;
        break;
      case "outside":
        position = POSITION_OUTSIDE;
        break;
      case "before":
      // Any value other than after and outside, "before" included, maps to POSITION_BEFORE.
      default:
        position = POSITION_BEFORE;
        break;
    }
    // 'auto' gives shape -1, 'none' gives shape 0; fill is then 0
    Set<String> autoNoneValues = Sets.e(AUTO_NONE_VALUES, tokens);
    if (!autoNoneValues.isEmpty()) {
      // If both auto and none are present, the one met first when iterating the set decides the
      // shape.
      String type = autoNoneValues.iterator().next();
      int markerShape = -1;
      if ("none".equals(type)) {
        markerShape = 0;
      }
      return new ListMarkerStyle(markerShape, 0, position);
    }
    // Attempt to parse the fill and marker type from the tokens
    Set<String> foundModifiers = Sets.e(FILL_VALUES, tokens);
    Set<String> foundMarkers = Sets.e(MARKER_SHAPES, tokens);
    if (foundModifiers.isEmpty() && foundMarkers.isEmpty()) {
      return new ListMarkerStyle(-1, 0, position);
    }
    // Fill is open only when the chosen modifier is "open"; "filled" is the fallback passed to
    // firstOrDefault when only a shape keyword is given.
    boolean isFilled = !"open".equals(SetUtils.firstOrDefault(foundModifiers, "filled"));
    int fillStyle = isFilled ? 1 : 2;
    int markerShape;
    // "circle" is the fallback passed to firstOrDefault when only a fill keyword is given.
    switch (SetUtils.firstOrDefault(foundMarkers, "circle")) {
      case "dot":
        markerShape = 2;
        break;
      case "sesame":
        markerShape = 3;
        break;
      default:
      case "circle":
        markerShape = 1;
        break;
    }
    return new ListMarkerStyle(markerShape, fillStyle, position);
  }
}
