package unnamed;

/**
 * A block that stands as one piece (a user name, a topic, a picture link): a cut through it
 * removes it whole, and a selection inside it moves to its end.
 */
public class DisplayBlock implements TextSource2 {

    public final String display;

    public DisplayBlock(String display) {
        this.display = display == null ? "" : display;
    }

    @Override
    public CharSequence getText() {
        return display;
    }

    @Override
    public int length() {
        return getText().length();
    }

    /**
     * Only the whole block survives a split; any part of it gives null, which drops the block.
     */
    @Override
    public TextSource2 subSequence(int start, int count) {
        return start == 0 && count >= length() ? this : null;
    }

    @Override
    public int getCodePoint(int offset, int position) {
        return position > offset && position < offset + length() ? offset + length() : position;
    }
}
