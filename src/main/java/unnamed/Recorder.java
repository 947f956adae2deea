package unnamed;

/**
 * The parameters of a [u] underline: "color" (or "underline-color") and "underline-style" (wave,
 * random_wave, smart_round, manual_round; a solid line otherwise).
 */
public class Recorder {

    public int color;
    public String style;

    public void record(String key, String value) {
        if ("color".equals(key) || "underline-color".equals(key)) {
            color = SafeColorParser.parseColorSafely(value);
        } else if ("underline-style".equals(key)) {
            style = value;
        }
    }

    public int getColor() {
        return color;
    }

    public String getStyle() {
        return style;
    }
}
