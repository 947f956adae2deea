/*
 * Base class holding a text and a float size, both fixed at construction and read back through
 * plain getters.
 */
package unnamed;

public abstract class TextWithSize {

    public final CharSequence text;
    public final float size;

    public TextWithSize(CharSequence text, float size) {
        this.text = text;
        this.size = size;
    }

    public CharSequence getText() {
        return text;
    }

    public float getSize() {
        return size;
    }
}
