/*
 * A UBB node labelled "tex" that reads its display size from a "<width>x<height>" parameter. It
 * exposes that size and the inherited code as its content.
 */
package unnamed;

public class TexSizeElement extends CategoryNode {

    public ImageSize size = new ImageSize();

    public TexSizeElement() {
        label = "tex";
    }

    @Override
    public void parseParams(String params) {
        // params are "<width>x<height>"
        if (StringUtils4.isEmpty(params) || !params.contains("x")) {
            return;
        }
        // Example: "300x200" splits into "300" and "200". The input "300x" leaves one item,
        // because split drops trailing empties. The input "1x2x3" leaves three items. Both are
        // ignored, keeping the previous size.
        String[] items = params.split("x");
        if (items.length != 2) {
            return;
        }

        size.setWidth(ChineseNumberFormatter.parseFloat(items[0]));
        size.setHeight(ChineseNumberFormatter.parseFloat(items[1]));
    }

    public ImageSize getSize() {
        return size;
    }

    public String getContent() {
        return code;
    }
}
