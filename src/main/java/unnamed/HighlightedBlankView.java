/*
 * Draws each of a blank's rectangles as a rounded fill with a fixed color and 2 dp corner radii,
 * then runs the normal blank drawing, so the highlight lies beneath the blank's own content.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

public class HighlightedBlankView extends UbbBlankRender {
    @Override
    public void draw(Canvas canvas) {
        paint.setColor(0x333C7CFC);
        for (Rect rect : getRects()) {
            // Reuses the factory's RectF rather than allocating a new one for each rectangle on
            // every draw.
            BlankHighlightFactory.getRect(factory).set(rect.left, rect.top, rect.right, rect.bottom);
            canvas.drawRoundRect(BlankHighlightFactory.getRect(factory), DensityUtils.dpToPx(2.0F), DensityUtils.dpToPx(2.0F), paint);
        }
        super.draw(canvas);
    }

    private final BlankHighlightFactory factory;

    public HighlightedBlankView(BlankHighlightFactory factory, UbbView ubbView, CategoryNode categoryNode) {
        super(ubbView, categoryNode);
        this.factory = factory;
    }
}
