/*
 * Compares text against a stored string while ignoring case and one trailing carriage return on
 * the stored side.
 */
package unnamed;

public class LineEndingTolerantText {
    public final float lowerBound;
    public final String text;
    public final float upperBound;

    public LineEndingTolerantText(String text, float lowerBound, float upperBound) {
        this.text = text;
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    /**
     * For example, a stored "Hello\r" matches "hello". The stripping is one-sided, though: a
     * stored "Hello" does not match "hello\r", and only one trailing '\r' is removed.
     */
    public boolean matchesIgnoringLineEnding(String other) {
        if (this.text.equalsIgnoreCase(other)) {
            return true;
        }
        if (this.text.endsWith("\r")) {
            String TEXTAREA_UNIFORM_LINE_ENDINGS = this.text.substring(0, this.text.length() - 1);
            if (TEXTAREA_UNIFORM_LINE_ENDINGS.equalsIgnoreCase(other)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
