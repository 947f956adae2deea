/*
 * Holds text styling parsed from markup attributes. applyAttribute lets the base class see every
 * attribute first. It then sets color through the safe color parser and stores background as the
 * raw string, leaving other names to the base class. bold and italic start false and color starts
 * at 0 until set.
 */
package unnamed;

public class TextStyle3 extends ParamsBase {

    /**
     * The default font-family for texts.
     */
    public static String defaultFontFamily = "SansSerif";

    public boolean bold = false;
    public boolean italic = false;
    public int color;
    public String background;
    /**
     * A state its owner marks the text with (a listening exercise's option words: whether and how
     * the user chose them); 0 until set.
     */
    public int state;

    @Override
    public void applyAttribute(String name, String value) {
        super.applyAttribute(name, value);
        switch (name) {
            case "color":
                setColor(SafeColorParser.parseColorSafely(value));
                break;
            case "background":
                setBackground(value);
                break;
        }
    }

    /**
     * Copies only the four style fields declared here into a new instance; state and the base
     * class fields are not copied.
     */
    @Override
    public TextStyle3 clone() {
        final TextStyle3 style = new TextStyle3();
        style.bold = bold;
        style.italic = italic;
        style.color = color;
        style.background = background;
        return style;
    }

    public TextStyle3() {
    }

    public static TextStyle3 create() {
        return new TextStyle3();
    }
    // Getter & Setter.

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }
}
