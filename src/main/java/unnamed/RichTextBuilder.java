/*
 * Text element of a tag tree that keeps its content in the inherited code field and its style in
 * attributes. Each parameter given to the tag goes to both the parent and attributes. All text
 * passes through UbbTextUtils.normalize, whether it is set whole with setCode or added piece by
 * piece with appendText.
 */
package unnamed;

public class RichTextBuilder extends TagElement {

    public TextStyle3 attributes = new TextStyle3();
    public boolean enabled = true;

    @Override
    public void applyParam(String attrKey, String attrVal) {
        super.applyParam(attrKey, attrVal);
        attributes.applyAttribute(attrKey, attrVal);
    }

    @Override
    public void setCode(String code) {
        super.setCode(UbbTextUtils.normalize(code));
    }

    public void appendText(String text) {
        text = UbbTextUtils.normalize(text);
        // The first piece replaces the null code. Concatenating onto null would otherwise produce
        // text that starts with "null".
        if (code == null) {
            code = text;
        } else {
            code += text;
        }
    }

    public TextStyle3 getAttributes() {
        return attributes;
    }

    public String getText() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAttributes(TextStyle3 attributes) {
        this.attributes = attributes;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // Returns code unchanged, so the result is null before any text is set.
        return code;
    }

}
