package unnamed;

/**
 * The [img] node: its text is the image's address, and a "<width>x<height>" parameter gives the
 * size to show it at, in dp.
 */
public class ImageData extends CategoryNode {

    public ImageSize size = new ImageSize();

    public ImageData() {
        label = "img";
    }

    @Override
    public void parseParams(String params) {
        // "200x100" gives width 200 and height 100; anything else is read as plain parameters.
        if (params != null && params.matches("\\d+(\\.\\d+)?x\\d+(\\.\\d+)?")) {
            String[] items = params.split("x");
            size.setWidth(ChineseNumberFormatter.parseFloat(items[0]));
            size.setHeight(ChineseNumberFormatter.parseFloat(items[1]));
            return;
        }
        super.parseParams(params);
    }

    public String getUrl() {
        return code;
    }

    public ImageSize getSize() {
        return size;
    }
}
