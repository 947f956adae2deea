/*
 * A category node labelled "float_" that lets the parent class apply each parameter and then
 * copies it into its own TagWriter.
 */
package unnamed;

public class FloatTagFormatter extends CategoryNode {

    public TagWriter tagBuilder = new TagWriter();

    public FloatTagFormatter() {
        super();
        label = "float_";
    }

    @Override
    public void applyParam(String key, String value) {
        super.applyParam(key, value);
        tagBuilder.addParam(key, value);
    }

    public TagWriter getTagBuilder() {
        return tagBuilder;
    }
}
