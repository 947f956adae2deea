package unnamed;

/**
 * How a line of text is decorated: a band strokeWidth tall (the text background, or the stroke
 * under the line) with its colours and corner radius (negative: the band's height), bold text,
 * and position: negative draws the band before the text, zero or more after it. A new style has
 * no band.
 */
public class TextStyle {

    public int strokeWidth;
    public int strokeColor;
    public int backgroundColor;
    public int cornerRadius;
    public int position;
    public boolean bold;

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBold() {
        return bold;
    }
}
