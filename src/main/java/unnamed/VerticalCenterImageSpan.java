package unnamed;

import android.graphics.drawable.Drawable;

/**
 * {@link CenteredImageSpan2}, the image span drawn centred on its line, under the name these
 * callers use.
 */
public class VerticalCenterImageSpan extends CenteredImageSpan2 {

    public VerticalCenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public VerticalCenterImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
