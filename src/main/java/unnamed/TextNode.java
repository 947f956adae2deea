package unnamed;

import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

/**
 * The [input] node, a blank to fill in: the answer typed into it (value), the hint shown while
 * it is empty (a "placeholder" parameter, else the text between the tags), its state, and its
 * size in characters (a "length" parameter).
 */
public class TextNode extends CategoryNode {

    public BlankStyle style = BlankStyle.IDLE;
    /** Colours set by the page, drawn over the state's. */
    public UbbStyle ubbStyle = new UbbStyle();
    public String value;
    public String placeholder;
    public final InputConfig inputConfig = new InputConfig();
    /** The blank's kind and answer position ("type" and "index" parameters); null when it has neither. */
    public BlankInfo blankInfo;
    /** Searched by NodeTree like other nodes' content; a blank holds no nodes. */
    public final CompositeNode content = new CompositeNode();

    public TextNode() {
        label = "input";
    }

    @Override
    public void applyParam(String key, String value) {
        super.applyParam(key, value);
        if ("placeholder".equals(key)) {
            placeholder = value;
        } else if ("length".equals(key)) {
            inputConfig.length = ChineseNumberFormatter.parseInt(value);
        } else if ("type".equals(key)) {
            blankInfo().type = ChineseNumberFormatter.parseInt(value);
        } else if ("index".equals(key)) {
            blankInfo().index = ChineseNumberFormatter.parseInt(value);
        }
    }

    public BlankStyle getStyle() {
        return style;
    }

    public void setStyle(BlankStyle style) {
        this.style = style;
    }

    public UbbStyle getUbbStyle() {
        return ubbStyle;
    }

    public void setUbbStyle(UbbStyle ubbStyle) {
        this.ubbStyle = ubbStyle;
    }

    /** An editable blank is drawn idle, showing its placeholder; one that is not, as NOP. */
    public void setEditable(boolean editable) {
        style = editable ? BlankStyle.IDLE : BlankStyle.NOP;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPlaceholder() {
        return placeholder != null ? placeholder : code;
    }

    public InputConfig getInputConfig() {
        return inputConfig;
    }

    public BlankInfo getBlankInfo() {
        return blankInfo;
    }

    /** The question the blank answers: its "index" parameter, -1 when it has none. */
    public int getQuestionIndex() {
        return blankInfo == null ? -1 : blankInfo.index;
    }

    private BlankInfo blankInfo() {
        if (blankInfo == null) {
            blankInfo = new BlankInfo();
        }
        return blankInfo;
    }

    public static class BlankInfo {
        public int type;
        public int index = -1;

        public int getType() {
            return type;
        }

        public int getIndex() {
            return index;
        }
    }

    public static class InputConfig {
        public int length;

        public int getLength() {
            return length;
        }
    }
}
