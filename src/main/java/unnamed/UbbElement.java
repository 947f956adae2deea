package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.List;

/**
 * A piece that lays itself out and draws itself like a ClickedElement, for renders that are not
 * one themselves (the blank boxes).
 */
public interface UbbElement {

    void draw(Canvas canvas);

    void layout(int left, int top, int maxWidth, List<Rect> lineRects);

    Rect getBounds();
}
