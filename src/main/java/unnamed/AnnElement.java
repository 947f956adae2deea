package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * The mark of an [ann] annotation: a small dot after the text before it, shown only when the
 * view's delegate says that the annotation (its node, whose code names it) is to be shown. A
 * hidden mark takes no room.
 */
public class AnnElement extends ClickedElement {

    public static final int MARK_COLOR = 0xFF3C7CFC;

    public final Delegate delegate;
    public final Rect bounds = new Rect();
    public boolean shown;

    public AnnElement(UbbView ubbView, CategoryNode element, Delegate delegate) {
        super(ubbView, element);
        this.delegate = delegate;
    }

    @Override
    public void layout(int left, int top, int maxWidth, List<Rect> lineRects) {
        shown = delegate != null && delegate.shouldShow(element);
        if (!shown) {
            bounds.set(left, top, left, top);
            return;
        }
        int lineHeight = FontUtils.getLineHeight(paint);
        int size = lineHeight / 2;
        if (left + size > maxWidth) {
            left = 0;
            top = Math.max(ListUtils3.getMaxBottom(lineRects), top + lineHeight) + ubbView.getLineSpacing();
        }
        // Level with the middle of the text line.
        int markTop = top + (lineHeight - size) / 2;
        bounds.set(left, markTop, left + size, markTop + size);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!shown) {
            return;
        }
        int color = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MARK_COLOR);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, paint);
        paint.setColor(color);
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public interface Delegate {
        boolean shouldShow(CategoryNode node);
    }
}
