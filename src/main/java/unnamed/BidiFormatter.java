/*
 * Wraps text in Unicode directional marks and embeddings so that it shows in the right order
 * inside a left-to-right or right-to-left context. A nested estimator scans the text for its first
 * and last strong directional characters, keeping track of embedding levels. The formatter uses
 * those results to choose leading and trailing LRM or RLM marks. Formatters with the default flags
 * and heuristic are shared singletons, one per context direction.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Decides whether a whole string counts as right-to-left in wrapWithDefault and
     * wrapStringWithDefault.
     */
    public static final TextDirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRST_STRONG_LTR;
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    /**
     * Flag value 2 sets the bit that isStereoReset tests, so both shared instances add leading
     * marks when isolating.
     */
    public static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    public static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    /**
     * True when the surrounding text runs right-to-left; unicodeWrap compares each string's
     * detected direction against it.
     */
    public final boolean isRtlContext;
    public final int flags;
    public final TextDirectionHeuristic textDirectionHeuristic;

    public static final class BidiFormatterBuilder {
        public int mFlags;
        public boolean mIsRtlContext;
        public TextDirectionHeuristic mTextDirectionHeuristic;

        /**
         * The context direction starts from the default locale, so createDefault follows the
         * device language.
         */
        public BidiFormatterBuilder() {
            initialize(BidiFormatter.isRtlLocale(Locale.getDefault()));
        }

        public final void initialize(boolean isRtlContext) {
            this.mIsRtlContext = isRtlContext;
            this.mTextDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.mFlags = 2;
        }

        public static BidiFormatter getDefaultInstanceFromContext(boolean isRtlContext) {
            return isRtlContext ? BidiFormatter.RTL_INSTANCE : BidiFormatter.LTR_INSTANCE;
        }

        /**
         * Only a non-default flag value or heuristic yields a new object; otherwise one of the two
         * shared instances is returned.
         */
        public BidiFormatter build() {
            if (this.mFlags != 2 || this.mTextDirectionHeuristic != BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return new BidiFormatter(this.mIsRtlContext, this.mFlags, this.mTextDirectionHeuristic);
            }
            return getDefaultInstanceFromContext(this.mIsRtlContext);
        }
    }

    /**
     * Scans a CharSequence with a movable cursor, charIndex, and the last char read, lastChar. In
     * HTML mode a tag or an entity is read as one unit, so markup characters do not decide the
     * direction. Each public scan resets the cursor itself, so one estimator can run both scans in
     * turn.
     */
    public static class DirectionalityEstimator {
        /**
         * Caches Character.getDirectionality for char values 0 to 1791, so common characters skip
         * the library lookup.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public int charIndex;
        public final boolean isHtml;
        public char lastChar;
        public final int length;
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        // Returns -1 for left-to-right, 1 for right-to-left and 0 when no strong character decides it.
        public int getEntryDirectionality() {
            // Starting from the beginning, the scan counts embedding levels until it reaches the
            // first strong character.
            this.charIndex = 0;
            int firstStrongLevel = 0;
            int embeddingDirection = 0;
            int embeddingLevel = 0;
            while (this.charIndex < this.length && firstStrongLevel == 0) {
                byte dirType = getNextDirectionality();
                switch (dirType) {
                    // Case 0 is a left-to-right character. Outside any embedding it settles the
                    // answer at once; inside an embedding it records the level and ends the loop.
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        firstStrongLevel = embeddingLevel;
                        break;
                    // Cases 1 and 2 are right-to-left characters, including Arabic; they are
                    // handled like case 0.
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        firstStrongLevel = embeddingLevel;
                        break;
                    // A boundary neutral is skipped without affecting the scan.
                    case 9:
                        break;
                    // Cases 14 and 15 open a left-to-right embedding or override, raising the
                    // level.
                    case 14:
                    case 15:
                        embeddingLevel++;
                        embeddingDirection = -1;
                        break;
                    case 16:
                    case 17:
                        embeddingLevel++;
                        embeddingDirection = 1;
                        break;
                    // Case 18 pops an embedding and clears the remembered embedding direction.
                    case 18:
                        embeddingLevel--;
                        embeddingDirection = 0;
                        break;
                    // Other types end the loop only inside an embedding, because at level zero
                    // firstStrongLevel remains zero.
                    default:
                        firstStrongLevel = embeddingLevel;
                        break;
                }
            }
            if (firstStrongLevel == 0) {
                return 0;
            }
            // A nonzero value means the last formatting code read before the strong character
            // opened an embedding, so that embedding's direction is the answer.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to find the embedding that contains the first strong character.
            while (this.charIndex > 0) {
                byte dirType2 = getPreviousDirectionality();
                // Going backwards, a pop raises the level and an opener lowers it. The opener
                // found at the level of the first strong character decides the direction.
                switch (dirType2) {
                    case 14:
                    case 15:
                        if (firstStrongLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstStrongLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                }
            }
            return 0;
        }

        // Returns -1 for left-to-right, 1 for right-to-left and 0 when no strong character decides it.
        public int getExitDirectionality() {
            // Reads from the end toward the start. lastSaved holds the embedding level of the last
            // strong character. For example, "abc" then RLE "def" PDF: the PDF raises the level to
            // 1, 'f' saves level 1, and the RLE at level 1 returns 1, so the text exits
            // right-to-left.
            this.charIndex = this.length;
            int embeddingLevel = 0;
            int lastSaved = 0;
            while (this.charIndex > 0) {
                byte dirType = getPreviousDirectionality();
                switch (dirType) {
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        if (lastSaved == 0) {
                            lastSaved = embeddingLevel;
                            break;
                        } else {
                            break;
                        }
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastSaved == 0) {
                            lastSaved = embeddingLevel;
                            break;
                        } else {
                            break;
                        }
                    case 9:
                        break;
                    case 14:
                    case 15:
                        if (lastSaved == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (lastSaved == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        if (lastSaved == 0) {
                            lastSaved = embeddingLevel;
                            break;
                        } else {
                            break;
                        }
                }
            }
            return 0;
        }

        /**
         * Called after a ';' has been read backwards. If a '&' comes first, the cursor stays on it
         * and the entity counts as whitespace (12). If another ';' or the start comes first, the
         * cursor is restored and the ';' counts as an other neutral (13).
         */
        public final byte skipEntityBackward() {
            int initialIndex = this.charIndex;
            while (this.charIndex > 0) {
                CharSequence charSequence = this.text;
                int i = this.charIndex - 1;
                this.charIndex = i;
                this.lastChar = charSequence.charAt(i);
                if (this.lastChar == '&') {
                    return 12;
                }
                if (this.lastChar == ';') {
                    break;
                }
            }
            this.charIndex = initialIndex;
            this.lastChar = ';';
            return 13;
        }

        /**
         * Called after a '>' has been read backwards. The scan skips quoted attribute values. A
         * '<' means a whole tag was found, which counts as whitespace with the cursor left on the
         * '<'. An earlier '>' or the start restores the cursor and reports an other neutral.
         */
        public final byte skipTagBackward() {
            int initialIndex = this.charIndex;
            while (this.charIndex > 0) {
                CharSequence charSequence = this.text;
                int i = this.charIndex - 1;
                this.charIndex = i;
                this.lastChar = charSequence.charAt(i);
                switch (this.lastChar) {
                    case '\"':
                    case '\'':
                        char openQuote = this.lastChar;
                        while (this.charIndex > 0) {
                            CharSequence charSequence2 = this.text;
                            int i2 = this.charIndex - 1;
                            this.charIndex = i2;
                            char currentChar = charSequence2.charAt(i2);
                            this.lastChar = currentChar;
                            if (currentChar == openQuote) {
                                break;
                            }
                        }
                        break;
                    case '<':
                        return 12;
                    case '>':
                        this.charIndex = initialIndex;
                        this.lastChar = '>';
                        return 13;
                }
            }
            this.charIndex = initialIndex;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Consumes characters up to and including ';', or up to the end, and always reports
         * whitespace, even for an unterminated entity.
         */
        public final byte skipEntityForward() {
            while (this.charIndex < this.length) {
                CharSequence charSequence = this.text;
                int i = this.charIndex;
                this.charIndex = i + 1;
                char charAt = charSequence.charAt(i);
                this.lastChar = charAt;
                if (charAt == ';') {
                    break;
                }
            }
            return 12;
        }

        /**
         * Consumes a tag up to its '>' and skips quoted values. If no '>' is found, the cursor
         * returns to just after the '<', which then counts as an other neutral.
         */
        public final byte skipTagForward() {
            int initialIndex = this.charIndex;
            while (this.charIndex < this.length) {
                CharSequence charSequence = this.text;
                int i = this.charIndex;
                this.charIndex = i + 1;
                char cCharAt = charSequence.charAt(i);
                this.lastChar = cCharAt;
                switch (cCharAt) {
                    case '\"':
                    case '\'':
                        char openQuote = this.lastChar;
                        while (this.charIndex < this.length) {
                            CharSequence charSequence2 = this.text;
                            int i2 = this.charIndex;
                            this.charIndex = i2 + 1;
                            char currentChar = charSequence2.charAt(i2);
                            this.lastChar = currentChar;
                            if (currentChar == openQuote) {
                                break;
                            }
                        }
                        break;
                    case '>':
                        return 12;
                }
            }
            this.charIndex = initialIndex;
            this.lastChar = '<';
            return 13;
        }

        public byte getNextDirectionality() {
            this.lastChar = this.text.charAt(this.charIndex);
            // A surrogate pair is read as one code point through the library, so pairs never go
            // through the cache or the HTML checks.
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePoint = Character.codePointAt(this.text, this.charIndex);
                this.charIndex += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.charIndex++;
            byte dirType = getDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '<') {
                    dirType = skipTagForward();
                } else if (this.lastChar == '&') {
                    dirType = skipEntityForward();
                }
            }
            return dirType;
        }

        public byte getPreviousDirectionality() {
            // Mirrors getNextDirectionality. It needs charIndex above zero, which both callers
            // check.
            this.lastChar = this.text.charAt(this.charIndex - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.charIndex);
                this.charIndex -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.charIndex--;
            byte dirType = getDirectionality(this.lastChar);
            if (!this.isHtml) {
                return dirType;
            }
            if (this.lastChar == '>') {
                byte dirType2 = skipTagBackward();
                return dirType2;
            }
            if (this.lastChar != ';') {
                return dirType;
            }
            byte dirType3 = skipEntityBackward();
            return dirType3;
        }

        public static byte getDirectionality(char c) {
            // Chars beyond the cache range fall back to the library call.
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }
    }

    public BidiFormatter(boolean lastLevelRtl, int flags, TextDirectionHeuristic defaultDirection) {
        this.isRtlContext = lastLevelRtl;
        this.flags = flags;
        this.textDirectionHeuristic = defaultDirection;
    }

    public static boolean isRtlLocale(Locale locale) {
        // Chooses the context direction by the layout direction reported for the locale.
        return LocaleLayoutUtils.getLayoutDirection(locale) == 1;
    }

    public boolean isStereoReset() {
        return (this.flags & 2) != 0;
    }

    /**
     * Returns LRM when the context is left-to-right and the text is right-to-left by the
     * heuristic, or starts right-to-left. It returns RLM when the context is right-to-left and the
     * text is left-to-right by the heuristic, or starts left-to-right. Otherwise it returns the
     * empty string.
     */
    public final String getLeadingMark(CharSequence str, TextDirectionHeuristic textDirectionHeuristic) {
        boolean isRtl = textDirectionHeuristic.detect(str, 0, str.length());
        if (this.isRtlContext || (!isRtl && getEntryDirection(str) != 1)) {
            return (this.isRtlContext && (!isRtl || getEntryDirection(str) == -1)) ? RLM_STRING : "";
        }
        return LRM_STRING;
    }

    /**
     * Same decision as getLeadingMark, but it checks the direction in which the text ends.
     */
    public final String getTrailingMark(CharSequence str, TextDirectionHeuristic textDirectionHeuristic) {
        boolean isRtl = textDirectionHeuristic.detect(str, 0, str.length());
        if (this.isRtlContext || (!isRtl && getExitDirection(str) != 1)) {
            return (this.isRtlContext && (!isRtl || getExitDirection(str) == -1)) ? RLM_STRING : "";
        }
        return LRM_STRING;
    }

    /**
     * Returns null for null input. A leading mark needs both the stereo reset flag and isolate,
     * but the trailing mark needs only isolate. For example, a left-to-right formatter given
     * right-to-left text with isolate true produces LRM, RLE, the text, PDF, LRM.
     */
    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristic heuristic, boolean isolate) {
        TextDirectionHeuristic contentDir;
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.detect(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (isStereoReset() && isolate) {
            // The fixed RTL or LTR heuristic makes getLeadingMark reuse the direction already
            // detected rather than detecting it again.
            TextDirectionHeuristic textDirectionHeuristic = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            result.append((CharSequence) getLeadingMark(str, textDirectionHeuristic));
        }
        if (isRtl != this.isRtlContext) {
            // Wrap in a right-to-left or left-to-right embedding closed by a pop directional formatting mark.
            result.append(isRtl ? (char) 8235 : (char) 8234);
            result.append(str);
            result.append((char) 8236);
        } else {
            result.append(str);
        }
        if (isolate) {
            if (isRtl) {
                contentDir = TextDirectionHeuristics.RTL;
            } else {
                contentDir = TextDirectionHeuristics.LTR;
            }
            result.append((CharSequence) getTrailingMark(str, contentDir));
        }
        return result;
    }

    /**
     * Always scans as plain text, never as HTML, building a new estimator for each call.
     */
    public static int getEntryDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getEntryDirectionality();
    }

    public static int getExitDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getExitDirectionality();
    }

    public CharSequence wrapWithDefault(CharSequence str) {
        return unicodeWrap(str, this.textDirectionHeuristic, true);
    }

    public String wrapStringWithDefault(String s) {
        return wrapString(s, this.textDirectionHeuristic, true);
    }

    /**
     * Converts the spannable result to a String, so spans in the input are not kept.
     */
    public String wrapString(String s, TextDirectionHeuristic heuristic, boolean isolate) {
        if (s == null) {
            return null;
        }
        return unicodeWrap(s, heuristic, isolate).toString();
    }

    /**
     * Always returns one of the two shared instances, chosen by the default locale.
     */
    public static BidiFormatter createDefault() {
        return new BidiFormatterBuilder().build();
    }
}
