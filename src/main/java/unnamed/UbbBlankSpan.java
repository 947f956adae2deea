/*
 * A layout element that claims the empty space after the previous rectangles. layout sizes
 * blankRect to one font height, draw fills it only in debug mode, and getRects reports it, or
 * nothing before layout has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

public class UbbBlankSpan extends ClickedElement {
    public Rect blankRect;

    public UbbBlankSpan(UbbView ubbView, CategoryNode node) {
        super(ubbView, node);
    }

    @Override
    public void draw(Canvas canvas) {
        if (ubbView.isDebug()) {
            // The color is saved and restored because the paint is shared with other drawing.
            int originColor = paint.getColor();
            paint.setColor(0xFFC8CDFF);
            canvas.drawRect(blankRect, paint);
            paint.setColor(originColor);
        }
    }

    @Override
    public void layout(int left, int top, int right, List<Rect> usedRects) {
        paint.setTextSize(ubbView.getTextSize());
        int height = FontUtils.getFontHeight(paint);

        // With no earlier rectangles, the blank starts at left and top and runs to right.
        if (CollectionUtils.isEmptyList(usedRects)) {
            blankRect = new Rect(left, top, right, top + height);
        } else {
            int lineSpacing = ubbView.getLineSpacing();
            Rect lastLineRect = ListUtils3.getLast(usedRects);
            // 下一行
            if (lastLineRect.right == right) {
                blankRect = new Rect(0, lastLineRect.bottom + lineSpacing, right, lastLineRect.bottom + lineSpacing + height);
            } else {
                // Otherwise the blank fills the rest of the last line, from its right edge to
                // right, with the same top and bottom.
                blankRect = new Rect(lastLineRect.right, lastLineRect.top, right, lastLineRect.bottom);
            }
        }
    }

    @Override
    public List<Rect> getRects() {
        List<Rect> rects = new ArrayList<>();
        if (blankRect != null) {
            rects.add(blankRect);
        }
        return rects;
    }
}
