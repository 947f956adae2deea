package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded rectangle filled with one colour and edged with a stroke (width 0: no stroke), as the
 * search bar, the order dots and the stage stars use it for their backgrounds.
 */
public class ShadowDrawable2 extends GradientDrawable {

    public ShadowDrawable2(int color, int strokeColor, int strokeWidth, int cornerRadius) {
        setShape(RECTANGLE);
        setColor(color);
        setStroke(strokeWidth, strokeColor);
        setCornerRadius(cornerRadius);
    }
}
