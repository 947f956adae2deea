/*
 * Finds the first occurrence of a fixed character pattern inside a range of a String,
 * CharacterIterator or char array, using a bad-character skip table in the Horspool style. The
 * constructor fills the table once, and the search methods only read it. Each plain search method
 * hands off to its case-insensitive twin when the instance was built with ignoreCase; in that mode
 * the table also holds each pattern character's case forms. All six searches compare the window
 * from its last character backwards, then on a mismatch jump by the source character's table
 * entry, moving at least one position.
 */
package unnamed;

import java.text.CharacterIterator;

/**
 * 搜索的时候使用该类
 */
public class BoyerMooreSearcher {
    public final char[] pattern;
    /**
     * Indexed by character modulo the table length. Each slot holds the distance from a
     * character's last occurrence in the pattern to the pattern's end, or the pattern length if
     * the character does not occur. Characters that share a slot keep the smaller distance.
     */
    public final int[] badCharShift;
    public final boolean ignoreCase;

    /**
     * charSetSize must be positive whenever the pattern is non-empty, because every slot is found
     * with c % charSetSize. Example: pattern "abca" gives a=0, b=2, c=1 and 4 in every other slot;
     * the first 'a' writes 3, then the final 'a' lowers it to 0.
     */
    public BoyerMooreSearcher(String pattern, int charSetSize, boolean ignoreCase) {
        this.pattern = pattern.toCharArray();
        this.badCharShift = new int[charSetSize];
        this.ignoreCase = ignoreCase;

        // 先初始化为 pattern 的长度，对于没有在 pattern 中出现的字符来说，就可以跳过 pattern.length 个字符了
        final int patternLength = this.pattern.length;
        for (int i = 0; i < badCharShift.length; i ++) {
            badCharShift[i] = patternLength;
        }

        for (int i = 0; i < patternLength; i++) {
            char c = this.pattern[i];
            int lastIndex = patternLength - i - 1;
            // Keeping the minimum lets the rightmost occurrence win, and makes colliding slots
            // take the smaller, more cautious shift.
            if (lastIndex < badCharShift[c % badCharShift.length]) {
                badCharShift[c % badCharShift.length] = lastIndex;
            }
            if (ignoreCase) {
                char upper = Character.toUpperCase(c);
                if (lastIndex < badCharShift[upper % badCharShift.length]) {
                    badCharShift[upper % badCharShift.length] = lastIndex;
                }
                // Lower-casing the upper form mirrors the third test in the case-insensitive
                // comparisons, so every form those tests accept gets a slot.
                char lower = Character.toLowerCase(upper);
                if (lastIndex < badCharShift[lower % badCharShift.length]) {
                    badCharShift[lower % badCharShift.length] = lastIndex;
                }
            }
        }
    }

    /**
     * Returns the absolute index where the pattern starts, checking only windows that end at or
     * before the exclusive endIdx, or -1 if none matches. An empty pattern returns beginIdx
     * without reading the source.
     */
    public int indexOfString(String sourceStr, int beginIdx, int endIdx) {
        if (ignoreCase) {
            return indexOfStringIgnoreCase(sourceStr, beginIdx, endIdx);
        }

        final int patternLength = pattern.length;
        if (patternLength == 0) {
            return beginIdx;
        }
        int patternEndIdx = beginIdx + patternLength;
        while (patternEndIdx <= endIdx) {
            // One past the current window's exclusive end: the smallest allowed next end, which
            // forces progress.
            int oldPatternEndIdx = patternEndIdx + 1;

            int j = patternLength;
            int mismatch = 0;
            while (true) {
                // The pre-decrements walk source and pattern together from right to left. On a
                // mismatch, patternEndIdx is left on the mismatching character.
                char c = sourceStr.charAt(--patternEndIdx);
                if (c == pattern[--j]) {
                    if (j == 0) {
                        // With j at 0 the walk has reached the window start, which is the match
                        // position.
                        return patternEndIdx;
                    }
                } else {
                    mismatch = c;
                    break;
                }
            }
            // Example: pattern "abc" (a=2, b=1, c=0) in "xxabc", range 0 to 5. The window ending
            // at 3 mismatches on 'a' at 2, so the new end is 2+1+2 = 5. That window matches right
            // to left, and 2 is returned.
            patternEndIdx += (1 + badCharShift[mismatch % badCharShift.length]);
            // 至少向后移动一位
            if (patternEndIdx < oldPatternEndIdx) {
                // Needed when the entry is small. With "abc", a window that matches 'c' at its end
                // but has 'c' in the middle gives end-2+1+0 = end-1, which is raised to end+1.
                patternEndIdx = oldPatternEndIdx;
            }
        }
        return -1;
    }

    /**
     * setIndex moves the iterator, so it is left on the last compared index. Every visited index
     * must lie within the iterator's begin and end bounds.
     */
    public int indexOfIterator(CharacterIterator sourceStr, int beginIdx, int endIdx) {
        if (ignoreCase) {
            return indexOfIteratorIgnoreCase(sourceStr, beginIdx, endIdx);
        }

        final int patternLength = pattern.length;
        if (patternLength == 0) {
            return beginIdx;
        }
        int patternEndIdx = beginIdx + patternLength;
        while (patternEndIdx <= endIdx) {
            int oldPatternEndIdx = patternEndIdx + 1;

            int j = patternLength;
            int mismatch = 0;
            while (true) {
                char c = sourceStr.setIndex(--patternEndIdx);
                if (c == pattern[--j]) {
                    if (j == 0) {
                        return patternEndIdx;
                    }
                } else {
                    mismatch = c;
                    break;
                }
            }
            patternEndIdx += (1 + badCharShift[mismatch % badCharShift.length]);
            // 至少向后移动一位
            if (patternEndIdx < oldPatternEndIdx) {
                patternEndIdx = oldPatternEndIdx;
            }
        }
        return -1;
    }

    /**
     * beginIdx and endIdx must lie within the array.
     */
    public int indexOfChars(char[] sourceStr, int beginIdx, int endIdx) {
        if (ignoreCase) {
            return indexOfCharsIgnoreCase(sourceStr, beginIdx, endIdx);
        }

        final int patternLength = pattern.length;
        if (patternLength == 0) {
            return beginIdx;
        }
        int patternEndIdx = beginIdx + patternLength;
        while (patternEndIdx <= endIdx) {
            int oldPatternEndIdx = patternEndIdx + 1;

            int j = patternLength;
            int mismatch = 0;
            while (true) {
                char c = sourceStr[--patternEndIdx];
                if (c == pattern[--j]) {
                    if (j == 0) {
                        return patternEndIdx;
                    }
                } else {
                    mismatch = c;
                    break;
                }
            }
            patternEndIdx += (1 + badCharShift[mismatch % badCharShift.length]);
            // 至少向后移动一位
            if (patternEndIdx < oldPatternEndIdx) {
                patternEndIdx = oldPatternEndIdx;
            }
        }
        return -1;
    }

    /**
     * Can also be called directly. The shifts only cover case forms when the instance was built
     * with ignoreCase.
     */
    public int indexOfStringIgnoreCase(String sourceStr, int beginIdx, int endIdx) {
        final int patternLength = pattern.length;
        if (patternLength == 0) {
            return beginIdx;
        }
        int patternEndIdx = beginIdx + patternLength;
        while (patternEndIdx <= endIdx) {
            int oldPatternEndIdx = patternEndIdx + 1;

            int j = patternLength;
            int mismatch = 0;
            while (true) {
                char c = sourceStr.charAt(--patternEndIdx);
                char p = pattern[--j];
                // The third test catches letters whose upper-case forms differ but whose
                // lower-case forms agree.
                if (c == p || Character.toUpperCase(c) == Character.toUpperCase(p) ||  Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(p))) {
                    if (j == 0) {
                        return patternEndIdx;
                    }
                } else {
                    mismatch = c;
                    break;
                }
            }
            // The raw source character picks the shift. With ignoreCase, the constructor stored
            // the same distance under each case form, so 'A' and 'a' shift alike.
            patternEndIdx += (1 + badCharShift[mismatch % badCharShift.length]);
            // 至少向后移动一位
            if (patternEndIdx < oldPatternEndIdx) {
                patternEndIdx = oldPatternEndIdx;
            }
        }
        return -1;
    }

    public int indexOfIteratorIgnoreCase(CharacterIterator sourceStr, int beginIdx, int endIdx) {
        final int patternLength = pattern.length;
        if (patternLength == 0) {
            return beginIdx;
        }
        int patternEndIdx = beginIdx + patternLength;
        while (patternEndIdx <= endIdx) {
            int oldPatternEndIdx = patternEndIdx + 1;

            int j = patternLength;
            int mismatch = 0;
            while (true) {
                char c = sourceStr.setIndex(--patternEndIdx);
                char p = pattern[--j];
                if (c == p || Character.toUpperCase(c) == Character.toUpperCase(p) ||  Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(p))) {
                    if (j == 0) {
                        return patternEndIdx;
                    }
                } else {
                    mismatch = c;
                    break;
                }
            }
            patternEndIdx += (1 + badCharShift[mismatch % badCharShift.length]);
            // 至少向后移动一位
            if (patternEndIdx < oldPatternEndIdx) {
                patternEndIdx = oldPatternEndIdx;
            }
        }
        return -1;
    }

    public int indexOfCharsIgnoreCase(char[] sourceStr, int beginIdx, int endIdx) {
        final int patternLength = pattern.length;
        if (patternLength == 0) {
            return beginIdx;
        }
        int patternEndIdx = beginIdx + patternLength;
        while (patternEndIdx <= endIdx) {
            int oldPatternEndIdx = patternEndIdx + 1;

            int j = patternLength;
            int mismatch = 0;
            while (true) {
                char c = sourceStr[--patternEndIdx];
                char p = pattern[--j];
                if (c == p || Character.toUpperCase(c) == Character.toUpperCase(p) ||  Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(p))) {
                    if (j == 0) {
                        return patternEndIdx;
                    }
                } else {
                    mismatch = c;
                    break;
                }
            }
            patternEndIdx += (1 + badCharShift[mismatch % badCharShift.length]);
            // 至少向后移动一位
            if (patternEndIdx < oldPatternEndIdx) {
                patternEndIdx = oldPatternEndIdx;
            }
        }
        return -1;
    }
}
