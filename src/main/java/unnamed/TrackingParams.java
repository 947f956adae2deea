package unnamed;

/**
 * The parameters of a [trans] translation block: its background and text colours ("background-color",
 * "color"), and whether the translation is open; a tap on the block's icon toggles that.
 */
public class TrackingParams {

    public int backgroundColor;
    public int textColor;
    public int iconResId;
    public boolean expanded;

    public void put(String key, String value) {
        if ("background-color".equals(key)) {
            backgroundColor = SafeColorParser.parseColorSafely(value);
        } else if ("color".equals(key)) {
            textColor = SafeColorParser.parseColorSafely(value);
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /** A drawable to show instead of the default translate icon; 0 for none. */
    public int getIconResId() {
        return iconResId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The translation shows while the block is open. */
    public boolean isTranslationVisible() {
        return expanded;
    }
}
