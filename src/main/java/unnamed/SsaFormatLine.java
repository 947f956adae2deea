package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Assertions;
import com.google.common.base.Ascii;

/**
 * Column positions of a "Format:" line.
 */
public final class SsaFormatLine {


  /**
   * Parses a "Format:" line and returns the positions of its columns.
   *
   * @param formatLine The line to parse, starting with "Format:".
   * @return The column positions, or {@code null} if the start, end or text column is missing.
   */
  @Nullable
  public static SsaFormatLine parseFormatLine(String formatLine) {
    Assertions.checkArgument(formatLine.startsWith("Format:"));

    // substring(7) drops the seven characters of "Format:".
    String[] keys = TextUtils.split(formatLine.substring(7), ",");

    // -1 marks a missing column. Only style may stay missing. With a duplicate key, the last
    // position wins.
    int start = -1;
    int end = -1;
    int style = -1;
    int text = -1;

    for (int i = 0; i < keys.length; i++) {
      // The trimmed key is passed through Ascii.toLowerCase and then compared with lowercase names.
      String key = Ascii.toLowerCase(keys[i].trim());
      switch (key) {
        case "start":
          start = i;
          break;
        case "end":
          end = i;
          break;
        case "style":
          style = i;
          break;
        case "text":
          text = i;
          break;
        default:
          break;
      }
    }

    if (start == -1 || end == -1 || text == -1) {
      return null;
    }

    // "Format: layer, start, end, text" gives start 1, end 2, style -1, text 3 and fieldCount 4.
    // Unknown columns still count toward fieldCount.
    return new SsaFormatLine(start, end, style, text, keys.length);
  }

  public final int startIndex;
  public final int endIndex;
  public final int styleIndex;
  public final int textIndex;
  public final int fieldCount;
  public SsaFormatLine(
      int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = fieldCount;
  }

}
