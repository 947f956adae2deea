package unnamed;

/**
 * Reads one SVG number (sign, digits, fraction, exponent) from a part of a string; getEndPosition
 * gives the index after the last character read.
 */
public class NumberParser {

    private int endPosition;

    public int getEndPosition() {
        return endPosition;
    }

    /**
     * The number starting at start, read no further than end; NaN when none starts there. An "e"
     * not followed by exponent digits (as in "12em") is left unread.
     */
    public float parseNumber(String text, int start, int end) {
        int pos = start;
        if (pos < end && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
            pos++;
        }
        int digits = 0;
        while (pos < end && Character.isDigit(text.charAt(pos))) {
            pos++;
            digits++;
        }
        if (pos < end && text.charAt(pos) == '.') {
            pos++;
            while (pos < end && Character.isDigit(text.charAt(pos))) {
                pos++;
                digits++;
            }
        }
        if (digits == 0) {
            return Float.NaN;
        }
        if (pos < end && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
            int exp = pos + 1;
            if (exp < end && (text.charAt(exp) == '+' || text.charAt(exp) == '-')) {
                exp++;
            }
            if (exp < end && Character.isDigit(text.charAt(exp))) {
                while (exp < end && Character.isDigit(text.charAt(exp))) {
                    exp++;
                }
                pos = exp;
            }
        }
        try {
            float value = Float.parseFloat(text.substring(start, pos));
            endPosition = pos;
            return value;
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }
}
