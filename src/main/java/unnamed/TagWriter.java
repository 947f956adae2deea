package unnamed;

/**
 * The parameters of a [float_] tag: its "type" (note_expand, popup, or plain text) and "color".
 */
public class TagWriter {

    public String type = "";
    public int color;
    public String id;

    public void addParam(String key, String value) {
        if ("type".equals(key)) {
            type = value == null ? "" : value;
        } else if ("color".equals(key) || "color_".equals(key)) {
            color = SafeColorParser.parseColorSafely(value);
        } else if ("extra_".equals(key)) {
            // The score analysis id the analysis text puts on its popup tags.
            id = value;
        }
    }

    public String getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public String getId() {
        return id;
    }
}
