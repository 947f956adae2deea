package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.Collections;
import java.util.List;

/**
 * One rendered piece of a UBB document: it lays out its node from a start point within the given
 * width, after the rects already placed on the current line, draws itself, and answers hits at a
 * point. Coordinates are the view's content coordinates (inside the padding).
 */
public abstract class ClickedElement {

    public final UbbView ubbView;
    public final CategoryNode element;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public UbbNodeContainer parent;
    /** A hidden element is neither laid out nor drawn (a collapsed note). */
    public boolean visible = true;
    /** Added to the text after parsing (a note and its icons): it takes no character offsets. */
    public boolean inserted;

    public ClickedElement(UbbView ubbView, CategoryNode element) {
        this.ubbView = ubbView;
        this.element = element;
        paint.setTextSize(ubbView.getTextSize());
        paint.setColor(ubbView.getTextColor());
    }

    public abstract void draw(Canvas canvas);

    /**
     * Places the element. left and top are where it starts, maxWidth is the content width, and
     * lineRects are the rects already on the current line, which a wrapped element goes below.
     */
    public abstract void layout(int left, int top, int maxWidth, List<Rect> lineRects);

    /**
     * The rects the element covers, one per line it runs over. An element overrides this or
     * getBounds; each defaults to the other.
     */
    public List<Rect> getRects() {
        return Collections.singletonList(getBounds());
    }

    public Rect getBounds() {
        return ListUtils3.getBounds(getRects());
    }

    public boolean contains(int x, int y) {
        for (Rect rect : getRects()) {
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    public CategoryNode getNode() {
        return element;
    }

    public CategoryNode getElement() {
        return element;
    }

    /** What a click hands on: the element's node. */
    public Object getData() {
        return element;
    }

    public String getId() {
        return element.getId();
    }

    public UbbNodeContainer getParent() {
        return parent;
    }

    public void setParent(UbbNodeContainer parent) {
        this.parent = parent;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setInserted(boolean inserted) {
        this.inserted = inserted;
    }

    /** A piece of the parsed text, which counts in character offsets. */
    public boolean isInline() {
        return !inserted && this instanceof TextElement;
    }
}
