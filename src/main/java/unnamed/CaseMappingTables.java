/*
 * Builds, once when the class loads, a two-level table that gives each Basic Multilingual Plane
 * character with case variants a flat array of {character, flag} pairs. buildTables walks all
 * 65536 chars in ascending order and records each char's lowercase and uppercase forms.
 * addReverseMappings then links the new char into the tables of chars already seen, so an entry
 * can also list chars linked through its case forms. getMappings is the lookup entry point, and
 * getTable and setTable split a char into a block and an offset within the block.
 */
package unnamed;

/**
 * 基本多文种平面字符的大小写映射表，按块分级存储
 */
public final class CaseMappingTables {

  // 每块的位移位数
  public static int blockShift = 10;
  // 块数量
  public static int blockCount = 64;
  // 映射表：[块][块内偏移] -> {字符, 标识, 字符, 标识, ...}
  public static int[][][] blocks;
  //标识表中的大小写标识
  public static int lowerFlag = 1;
  public static int upperFlag = 2;
  public static int blockSize;
  /**
   * The assignment also sets blockSize to 1024, so blockMask is 1023; this must agree with
   * blockShift, since 64 blocks of 1024 cover 65536 chars. It runs before the static block below
   * because static initializers run in text order.
   */
  public static int blockMask = (CaseMappingTables.blockSize = 1 << 10) - 1;

  static {
    buildTables();
  }

  public static void buildTables() {
    blocks = new int[blockCount][blockSize][];
    for (int ch = 0; ch < 65536; ch++) {
      char c = (char) ch;
      char cLower = Character.toLowerCase(c);
      char cUpper = Character.toUpperCase(c);
      // Characters whose lowercase and uppercase forms are both the character itself are skipped
      // and keep a null table entry.
      if (cLower != cUpper || cLower != ch) {
        int[] accumulator = new int[2];
        int accumulatorIndex;
        if (cLower != ch) {
          accumulator[0] = cLower;
          accumulator[1] = lowerFlag;
          int[] mappings = getTable(cLower);
          if (mappings != null) {
            accumulator = addReverseMappings(ch, accumulator, cLower, mappings, lowerFlag);
          }
          accumulatorIndex = accumulator.length;
        } else {
          accumulatorIndex = 0;
        }
        // Example: 'a' (97) is reached after 'A' (65), whose table is already {97, lowerFlag}.
        // Here only the pair {65, upperFlag} is written, and the reverse pass finds 97 already
        // listed in 65's table, so neither table grows.
        if (cUpper != ch) {
          if (accumulatorIndex == accumulator.length) {
            accumulator = growArray(accumulator, 2);
          }
          int flagIndex = accumulatorIndex + 1;
          accumulator[accumulatorIndex] = cUpper;
          accumulator[flagIndex] = upperFlag;
          int[] mappings = getTable(cUpper);
          if (mappings != null) {
            accumulator = addReverseMappings(ch, accumulator, cUpper, mappings, upperFlag);
          }
        }
        setTable(ch, accumulator);
      }
    }
  }

  public static boolean containsCodePoint(int[] codePointAsKey, int codePoint) {
    // Only even indexes are checked because they hold characters, so a flag value is never matched
    // as a character; an empty array gives false.
    for (int i = 0; i < codePointAsKey.length; i += 2) {
      if (codePointAsKey[i] == codePoint) {
        return true;
      }
    }

    return false;
  }

  /**
   * 判断映射中是否已有指定字符及标识
   */
  public static boolean containsMapping(int[] tmpBuf, int codePoint,
                                         int flag) {
    for (int i = 0; i < tmpBuf.length; i += 2) {
      if (tmpBuf[i] == codePoint && tmpBuf[i + 1] == flag) {
        return true;
      }
    }

    return false;
  }

  public static int[] appendMapping(int[] oldArray, int lhs, int rhs) {
    int oldSize = oldArray.length;
    int[] newArray = new int[oldSize + 2];

    System.arraycopy(oldArray, 0, newArray, 0, oldSize);

    newArray[oldSize] = lhs;
    newArray[oldSize + 1] = rhs;

    return newArray;
  }

  public static int[] growArray(int[] oldArray, int growthSize) {
    int oldSize = oldArray.length;
    int[] newArray = new int[growthSize + oldSize];
    System.arraycopy(oldArray, 0, newArray, 0, oldSize);
    return newArray;
  }

  public static int[] getMappings(int codePoint) {
    // Code points of 65536 and above always get null; in range, null means the char had no case
    // variant.
    return codePoint < 65536 ? getTable(codePoint) : null;
  }

  public static int[] getTable(int ch) {
    // ch must be 0 to 65535; larger values index past the 64 blocks.
    int highByte = ch >>> blockShift;
    int lowByte = ch & blockMask;

    return blocks[highByte][lowByte];
  }

  public static void setTable(int ch, int[] table) {
    int highByte = ch >>> blockShift;
    int lowByte = ch & blockMask;

    blocks[highByte][lowByte] = table;
  }

  /**
   * 把 codePoint 补充到与 mappedCodePoint 相关的各字符映射中，并返回补充后的 accumulator
   */
  public static int[] addReverseMappings(int codePoint, int[] accumulator, int mappedCodePoint, int[] mappings, int flag) {
    // This visits each char already listed under mappedCodePoint whose own table maps back to
    // mappedCodePoint with the same flag. codePoint is added to that char's table and that char is
    // added to the accumulator. Tables are replaced by longer copies, never edited in place.
    for (int i = 0; i < mappings.length; i += 2) {
      int related = mappings[i];
      int[] relatedMappings = getTable(related);
      if (relatedMappings != null && containsMapping(relatedMappings, mappedCodePoint, flag)) {
        if (!containsCodePoint(relatedMappings, codePoint)) {
          setTable(related, appendMapping(relatedMappings, codePoint, flag));
        }
        if (!containsCodePoint(accumulator, related)) {
          accumulator = appendMapping(accumulator, related, flag);
        }
      }
    }

    // Last, mappedCodePoint's own table gains codePoint if it is not already listed.
    if (!containsCodePoint(mappings, codePoint)) {
      setTable(mappedCodePoint, appendMapping(mappings, codePoint, flag));
    }
    return accumulator;
  }

}
