package unnamed;

/**
 * Colours a page sets on an [input] blank over those of its state (BlankStyle); 0 leaves the
 * state's colour.
 */
public class UbbStyle {
    public int textColor;
    public int backgroundColor;
    public int borderColor;
    /** Set by pages (EnglishMaterialView) but not drawn by BorderBlankRender; kept as set. */
    public int underlineColor;
    public int borderWidth;
    public int displayMode;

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

    public int getUnderlineColor() {
        return underlineColor;
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
