package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * An [audio] node in the text: the question screens play it, the text shows nothing and gives it
 * no room.
 */
public class ExtraView extends ClickedElement {

    public final Rect bounds = new Rect();

    public ExtraView(UbbView ubbView, CategoryNode element) {
        super(ubbView, element);
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        bounds.set(left, top, left, top);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }
}
