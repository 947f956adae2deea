/*
 * Collects a text colour and a background colour from attributes named "background-color" and
 * "color", parsed by SafeColorParser, after ParamsBase has handled the attribute.
 */
package unnamed;

/**
 * 文字颜色、背景色
 */
public class ColorStyleParser extends ParamsBase {
    public int backgroundColor;
    public int textColor;

    public final int defaultValue = -1;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        // A stored background of 0 is reported as defaultValue (-1); the text colour gets no such
        // substitution.
        return backgroundColor == 0 ? defaultValue : backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void applyAttribute(String name, String value) {
        super.applyAttribute(name, value);

        // Attribute names other than these two are left to ParamsBase alone.
        switch (name) {
            case "background-color":
                setBackgroundColor(SafeColorParser.parseColorSafely(value));
                break;
            case "color":
                setTextColor(SafeColorParser.parseColorSafely(value));
                break;
        }
    }
}
