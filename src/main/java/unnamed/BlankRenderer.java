/*
 * Hands layout, drawing and bounds to a BorderBlankRender built over the same UbbView and node,
 * and the paint inherited from ClickedElement.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BorderBlankRender;

import java.util.List;

/**
 * An [input] blank, drawn as a bordered box in its state's colours by BorderBlankRender.
 */
public class BlankRenderer extends ClickedElement {

    public final BorderBlankRender render;

    public BlankRenderer(UbbView ubbView, CategoryNode element) {
        super(ubbView, element);
        // The node must be a TextNode, or this cast throws ClassCastException.
        render = new BorderBlankRender(ubbView, (TextNode) element, paint);
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        render.layout(left, top, maxWidth, lineRects);
    }

    @Override
    public void draw(Canvas canvas) {
        render.draw(canvas);
    }

    @Override
    public Rect getBounds() {
        return render.getBounds();
    }
}
