package unnamed;

/**
 * Colours a page sets on an [input] blank over those of its state (BlankStyle); 0 leaves the
 * state's colour.
 */
public class UbbStyle {
    public int textColor;
    public int backgroundColor;
    public int borderColor;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }
}
