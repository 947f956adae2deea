/*
 * Reads an SVG attribute value left to right with a single cursor. Each parse or consume method
 * starts at position and moves it forward. Most of them leave position where it was when they fail
 * and return null, NaN or false, so a caller can try several forms in turn at the same spot.
 * Numbers go through the shared NumberParser, and parseLength pairs a number with parseUnit.
 * parseSeparatedNumber and skipCommaWsp handle lists separated by commas or spaces.
 */
package com.vallenix.android.graphics.svg.internal.attr;

import java.util.Locale;

import unnamed.NumberParser;
import unnamed.ParseResult;

public class SvgScanner {
    /**
     * Index of the next unread character. It stays between 0 and length, because next never moves
     * it past length.
     */
    public int position;
    public final String text;
    public final NumberParser numberParser;
    /**
     * Length of the trimmed text. When position equals it, the input is used up.
     */
    public int length;

    /**
     * A null text fails with NullPointerException at trim().
     */
    public SvgScanner(String text) {
        this.position = 0;
        this.numberParser = new NumberParser();
        // 去除开头和结尾的空格，简化解析操作
        this.text = text.trim();
        this.length = this.text.length();
    }

    /**
     * Moves one step and returns the character now under position, or -1 once the step reaches the
     * end. For "ab" at position 1, position becomes 2 and -1 is returned, so a loop driven by next
     * stops with isAtEnd true.
     */
    public int next() {
        if (this.position == this.length) {
            return -1;
        } else if (++this.position < this.length) {
            return this.text.charAt(this.position);
        } else {
            return -1;
        }
    }

    public boolean isNewline(int ch) {
        return ch == 10 || ch == 13;
    }

    /**
     * 判断字符是否为空白字符
     */
    public boolean isWhitespace(int ch) {
        // Only space, LF, CR and tab count; other Unicode spaces do not.
        return ch == 32 || ch == 10 || ch == 13 || ch == 9;
    }

    // 判断是否解析完
    public boolean isAtEnd() {
        return this.position == this.length;
    }

    /**
     * 判断是否在文本下一个位置是否有某个符号
     */
    public boolean consumeChar(char expected) {
        boolean matched = this.position < this.length && this.text.charAt(this.position) == expected;
        if (matched) {
            ++this.position;
        }

        return matched;
    }

    /**
     * 判断下一段字符串是否与某个符号串一致
     */
    public boolean consumeString(String expected) {
        int expectedLength = expected.length();
        // The bounds check runs before substring, so a match attempt near the end can't throw. An
        // empty expected string always matches and leaves position as it is.
        boolean matched = this.position <= this.length - expectedLength && this.text.substring(this.position, this.position + expectedLength).equals(expected);
        if (matched) {
            this.position += expectedLength;
        }

        return matched;
    }

    /***
     * parse current position as number
     */
    public float parseNumber() {
        // NaN means there is no number here. On success, the parser's end position is taken as an
        // absolute index into text.
        float value = this.numberParser.parseNumber(this.text, this.position, this.length);
        if (!Float.isNaN(value)) {
            this.position = this.numberParser.getEndPosition();
        }
        return value;
    }

    /***
     * parse current position as command
     */
    public String parseCommand() {
        // Recognises a name such as "rotate (": letters run to index 6, spaces run to the '(' at
        // index 7, then position moves to 8 and "rotate" is returned. A '(' right at the start
        // gives an empty name.
        if (this.isAtEnd()) {
            return null;
        }

        int start = this.position;
        int ch = this.text.charAt(start);

        // 区分大小写，拿出边界位置，符合(小写和大写字母)范围
        while (ch >= 97 && ch <= 122 || ch >= 65 && ch <= 90) {
            ch = this.next();
        }

        int nameEnd = this.position;

        while (this.isWhitespace(ch)) {
            ch = this.next();
        }

        // 名称后必须紧跟 '('
        if (ch != 40) {
            // Anything other than '(', including the -1 end marker, rewinds the cursor so the text
            // can be read another way.
            position = start;
            return null;
        } else {
            // The loops stopped on the '(' itself; stepping over it leaves the caller at the first
            // argument.
            ++this.position;
            return this.text.substring(start, nameEnd);
        }
    }

    public Integer parseInteger(boolean allowSign) {
        // A null result means there is no integer at position, and the cursor stays put.
        ParseResult result = ParseResult.parseInt(this.text, this.position, this.length, allowSign);
        if (result == null) {
            return null;
        }

        this.position = result.getEndIndex();
        return result.intValue();
    }

    /***
     * parse current position as Length
     */
    public Length parseLength() {
        float num = this.parseNumber();
        if (Float.isNaN(num)) {
            return null;
        }

        // Units
        SVGBase$Unit unit = this.parseUnit();
        if (unit == null) {
            // A missing or unrecognised unit defaults to px, and the cursor stays just after the
            // number. So "12" gives 12 px and "12%" gives 12 percent.
            return new Length(num, SVGBase$Unit.px);
        }

        return new Length(num, unit);
    }

    // 'xxx' or "xxx"
    public String parseQuotedString() {
        if (this.isAtEnd()) {
            return null;
        }

        int start = this.position;
        char quote = this.text.charAt(start);
        if (quote != '\'' && quote != '"') {
            return null;
        }

        int ch;
        // Scans for the same quote character that opened the string. There is no escape handling,
        // so a backslash does not hide a quote.
        for (ch = this.next(); ch != -1 && ch != quote; ch = this.next()) {
            ;
        }

        if (ch == -1) {
            // An unterminated string rewinds to the opening quote.
            position = start;
            return null;
        } else {
            ++this.position;
            // For 'ab' at index 0, the loop stops on the closing quote at 3 and position moves to
            // 4. substring(1, 3) then yields ab, and '' yields an empty string.
            return this.text.substring(start + 1, this.position - 1);
        }
    }

    /**
     * read string until you meet certain char
     */
    public String parseUntil(char terminator, boolean allowWhitespace) {
        if (this.isAtEnd()) {
            return null;
        }

        char first = this.text.charAt(this.position);
        if (!allowWhitespace && this.isWhitespace(first)) {
            return null;
        }

        // Returns null rather than an empty string when the first character is already the
        // terminator.
        if (first == terminator) {
            return null;
        }

        int start = this.position;

        // Stops at the terminator, at the end, or at whitespace unless whitespace is allowed; the
        // terminator itself stays unread. On "a b;" with ';', false gives a with position at the
        // space, and true gives a b with position at ';'.
        for (int ch = this.next(); ch != -1 && ch != terminator && (allowWhitespace || !this.isWhitespace(ch)); ch = this.next()) {
            ;
        }

        return this.text.substring(start, this.position);
    }

    /***
     * parse SVG unit
     */
    public SVGBase$Unit parseUnit() {
        if (this.isAtEnd()) {
            return null;
        }

        if (this.text.charAt(this.position) == '%') {
            ++this.position;
            return SVGBase$Unit.percent;
        }

        int start = this.position;
        // Fewer than two characters left means no unit name can follow.
        if (start > this.length - 2) {
            return null;
        } else {
            try {
                // Unit names are two letters, lowercased with Locale.US so "PX" becomes px
                // whatever the device locale is.
                String unitName = this.text.substring(start, start + 2).toLowerCase(Locale.US);
                SVGBase$Unit unit = SVGBase$Unit.valueOf(unitName);
                // Position moves only after the lookup succeeds. A lookup failure is caught below
                // and returns null with the cursor unchanged.
                this.position += 2;
                return unit;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    /***
     * skip comma and whitespace, then parse number
     */
    public float parseSeparatedNumber() {
        // The separator is consumed even when no number follows, so a failed call still moves past
        // a comma or spaces.
        this.skipCommaWsp();

        float value = this.numberParser.parseNumber(this.text, this.position, this.length);
        if (!Float.isNaN(value)) {
            this.position = this.numberParser.getEndPosition();
        }

        return value;
    }

    public String parseRemainder() {
        // Returns null, never an empty string, once the input is used up. Otherwise it takes
        // everything left and moves to the end.
        if (this.isAtEnd()) {
            return null;
        } else {
            int start = this.position;
            this.position = this.length;
            return this.text.substring(start);
        }
    }

    // SVG ","
    public boolean skipCommaWsp() {
        // Skips whitespace, at most one comma, then whitespace again, and returns true only if a
        // comma was found. " , 3" returns true with position at 3, while ",," consumes only the
        // first comma. Leading whitespace is consumed even when the result is false.
        this.skipWhitespace();
        if (this.position == this.length) {
            return false;
        }

        if (this.text.charAt(this.position) == ',') {
            ++this.position;
            this.skipWhitespace();
            return true;
        } else {
            return false;
        }
    }

    public void skipWhitespace() {
        while (this.position < this.length && this.isWhitespace(this.text.charAt(this.position))) {
            ++this.position;
        }
    }

    public String parseWord() {
        // Because whitespace is not allowed, any whitespace ends the word, not only the space
        // terminator.
        return this.parseUntil(' ', false);
    }

    public String parseUntilChar(char terminator) {
        return this.parseUntil(terminator, false);
    }

    public String parseUntilCharStrict(char terminator) {
        // Whitespace is allowed both inside and at the start, so only the terminator or the end
        // stops the scan.
        return this.parseUntil(terminator, true);
    }
}
