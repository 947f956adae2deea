/*
 * Helpers around Xerces regular expressions. charToOption maps flag letters to option bits, and
 * parseOptions and optionsToString convert between letter strings and bit sets. The other methods
 * quote metacharacters, strip extended-mode whitespace and comments, and join or split UTF-16
 * surrogate pairs.
 */
package unnamed;

import org.apache.xerces.impl.xpath.regex.ParseException;
import org.apache.xerces.impl.xpath.regex.RegularExpression;

/**
 * Helpers for regular expression option strings, quoting and surrogate pairs.
 */
public final class RegexUtils {

  public static final RegularExpression[] regexCache = new RegularExpression[20];

  /**
   * Returns 0 for any character without a flag, and parseOptions treats that as an unknown option.
   */
  public static final int charToOption(int ch) {
    if (ch == ',') {
      return 0x400;
    }
    switch (ch) {
      case 'F':
        return 0x100;
      case 'H':
        return 0x80;
      case 'X':
        return 0x200;
      case 'i':
        return 2;
      case 'm':
        return 8;
      case 's':
        return 4;
      case 'u':
        return 0x20;
      case 'w':
        return 0x40;
      case 'x':
        return 0x10;
      default:
        return 0;
    }
  }

  /**
   * Letters come out in a fixed order whatever the input order, and the result is interned, so
   * equal option sets share one String. Example: 2 | 0x10 gives "ix".
   */
  public static final String optionsToString(int options) {
    StringBuffer sb = new StringBuffer(9);
    if ((options & 0x100) != 0) {
      sb.append('F');
    }
    if ((options & 0x80) != 0) {
      sb.append('H');
    }
    if ((options & 0x200) != 0) {
      sb.append('X');
    }
    if ((options & 2) != 0) {
      sb.append('i');
    }
    if ((options & 8) != 0) {
      sb.append('m');
    }
    if ((options & 4) != 0) {
      sb.append('s');
    }
    if ((options & 0x20) != 0) {
      sb.append('u');
    }
    if ((options & 0x40) != 0) {
      sb.append('w');
    }
    if ((options & 0x10) != 0) {
      sb.append('x');
    }
    if ((options & 0x400) != 0) {
      sb.append(',');
    }
    return sb.toString().intern();
  }

  public static final boolean isHighSurrogate(int ch) {
    // The mask keeps the top six bits, so this matches 0xD800-0xDBFF.
    return (ch & 0xfc00) == 0xd800;
  }

  public static final int toCodePoint(int high, int low) {
    // Shift binds looser than subtraction, so this is (high - 0xD800) << 10. Example: 0xD83D and
    // 0xDE00 give 0xF400 + 0x10000 + 0x200 = 0x1F600.
    int ch = (high - 0xd800 << 10) + 0x10000 + (low - 0xdc00);
    return ch;
  }

  public static final boolean isLowSurrogate(int ch) {
    return (ch & 0xfc00) == 0xdc00;
  }

  public static final String codePointToChars(int codePoint) {
    char[] carray = new char[2];
    // Expects a code point of at least 0x10000. The offset splits into its high 10 bits and low 10
    // bits, so 0x1F600 yields 0xD83D and 0xDE00.
    int offset = codePoint - 0x10000;
    carray[0] = (char) (0xd800 + (offset >> 10));
    carray[1] = (char) (0xdc00 + (offset & 0x03ff));
    return new String(carray);
  }

  public static final int parseOptions(String opts) throws ParseException {
    // Null or empty input gives 0. Repeated letters do no harm because the bits are OR'd, and the
    // first unknown letter throws with the rest of the string in the message.
    if (opts == null) {
      return 0;
    }
    int options = 0;
    for (int pos = 0; pos < opts.length(); pos++) {
      int m = charToOption(opts.charAt(pos));
      if (m == 0) {
        throw new ParseException("Unknown Option: "
            + opts.substring(pos), -1);
      }
      options |= m;
    }
    return options;
  }

  /**
   * Quotes '.', '*', '+', '?', '{', '[', '(', ')', '|', '\', '^' and '$'.
   */
  public static String quoteRegex(String s) {
    int len = s.length();
    StringBuffer sb = null;
    char ch;
    for (int i = 0; i < len; i++) {
      ch = s.charAt(i);
      if (".*+?{[()|\\^$".indexOf(ch) >= 0) {
        // The buffer is created only at the first metacharacter, sized for the rest of the string
        // doubling, so a string with nothing to quote comes back unchanged. Example: "a.b" becomes
        // "a\.b".
        if (sb == null) {
          sb = new StringBuffer(i + 2 * (len - i));
          if (i > 0) {
            sb.append(s.substring(0, i));
          }
        }
        sb.append('\\');
      } else if (sb == null) {
        continue;
      }
      sb.append(ch);
    }
    if (sb != null) {
      s = sb.toString();
    }
    return s;
  }

  /**
   * Removes white space characters outside character classes and comment lines.
   * <p>'&#92;&#92;&#35;' -- escaped '#' -- is handled as an escaped sequence
   * irrespective of its occurrence in a character class.</p>
   */
  public static String stripExtendedComments(String s) {
    final int len = s.length();
    final StringBuffer sb = new StringBuffer(len);
    char ch;
    // Counts open '[' brackets, and whitespace is kept only while the count is above zero.
    int depth = 0;
    for (int i = 0; i < len; i++) {
      switch (ch = s.charAt(i)) {
        case '\t':
        case '\n':
        case '\f':
        case '\r':
        case ' ':
          if (depth > 0) {
            sb.append(ch);
          }
          continue;
        case '#':
          // A '#' starts a comment at any depth. The inner loop stops on the line break, and the
          // outer loop's increment then drops that break too.
          for (i++; i < len; i++) {
            ch = s.charAt(i);
            if (ch == '\r' || ch == '\n') {
              break;
            }
          }
          continue;
        case '\\':
          if (i + 1 >= len) {
            sb.append(ch);
            continue;
          }
          ch = s.charAt(++i);
          // An escaped whitespace character or '#' loses its backslash and is kept as a literal;
          // other escapes keep the backslash, and a trailing lone backslash is copied as is.
          switch (ch) {
            case '\t':
            case '\n':
            case '\f':
            case '\r':
            case ' ':
            case '#':
              break;
            default:
              sb.append('\\');
          }
          sb.append(ch);
          continue;
        case '[':
          sb.append(ch);
          depth++;
          if (i + 1 < len) {
            ch = s.charAt(i + 1);
            // A ']' or '[' right after the opening bracket, or right after its '^', is copied
            // without changing depth, so it neither closes nor nests the class.
            if (ch == ']' || ch == '[') {
              sb.append(ch);
              i++;
            } else if (ch == '^' && i + 2 < len && ((ch = s.charAt(i + 2)) == ']' || ch == '[')) {
              sb.append('^');
              sb.append(ch);
              i += 2;
            }
          }
          continue;
        case ']':
          // Depth never drops below zero on a stray ']', and the case falls through, so the
          // bracket is still copied.
          if (depth > 0) {
            depth--;
          }
        default:
          sb.append(ch);
      }
    }
    return sb.toString();
  }
}
