package unnamed;

/**
 * A block of plain text, as typed into a BlockEditText. It splits anywhere; positions inside it
 * are all valid selection points.
 */
public class PlainTextSource implements TextSource2 {

    public final CharSequence text;

    public PlainTextSource(CharSequence text) {
        this.text = text == null ? "" : text;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    /**
     * The callers (BlockEditEngine.splitBlock, PostContentUtils) pass a start and a char count:
     * (2, 3) of "abcdefg" gives "cde". The range is clamped to the text.
     */
    @Override
    public TextSource2 subSequence(int start, int count) {
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(from + count, text.length()));
        return new PlainTextSource(text.subSequence(from, to));
    }

    @Override
    public int getCodePoint(int offset, int position) {
        return position;
    }
}
