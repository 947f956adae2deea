/*
 * Lays out and draws a word with an optional annotation in a column to its left, joined by a
 * polyline that runs from a line above the word down into that column. layout must run before
 * draw. It fixes bounds3, bottomOffset and the column width and positions both children; draw
 * renders them after translating to bounds3's top-left corner.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WordDetailElement extends BoldUbbItem {

    public final static int minArrowHeight = DimenUtils.dpToPx(10);
    public static int verticalGap;
    public static int horizontalGap;
    public static int rightGap;
    public static int textPadding;
    public int textColumnWidth;
    public static final int strokeWidth = DimenUtils.dpToPx(1);

    public Rect bounds3 = new Rect();
    public int bottomOffset;

    public LatexElementRenderer annotationElement;
    public LatexElementRenderer wordElement;

    /**
     * Sets the inherited paint to a one-dp stroke and a fixed color, used for every line in draw.
     */
    public WordDetailElement(UbbView rootView, WordDetailNode element) {
        super(rootView, element);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xffd5d9e0);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the translation from leaking into whatever draws after this
        // element.
        canvas.save();

        canvas.translate(bounds3.left, bounds3.top);
        if (annotationElement != null) {
            annotationElement.draw(canvas);
        }
        wordElement.draw(canvas);

        Rect rect = wordElement.getBounds();
        //top
        canvas.drawLine(rect.right + rightGap, rect.top - verticalGap - strokeWidth,
                rect.left - horizontalGap, rect.top - verticalGap - strokeWidth, paint);

        //left
        int middleY = (int) (rect.left - horizontalGap - 0.4f * textColumnWidth);
        // middleY holds an x coordinate 0.4 column widths left of the word's gap. The line runs
        // from the top line's left end down to the word's bottom there, then to 0.7 widths and
        // bottomOffset higher, then to the column's far left end at 0.7 of that rise.
        canvas.drawLine(rect.left - horizontalGap, rect.top - verticalGap - strokeWidth, middleY,
                rect.bottom, paint);
        int middleY2 = (int) (rect.left - horizontalGap - 0.7f * textColumnWidth);
        canvas.drawLine(middleY, rect.bottom, middleY2, rect.bottom - bottomOffset, paint);
        canvas.drawLine(middleY2, rect.bottom - bottomOffset,
                rect.left - horizontalGap - textColumnWidth,
                rect.bottom - bottomOffset * 0.7f, paint);
        canvas.restore();
    }

    @Override
    public void setCount(int h) {
        int height = bounds3.height();
        int offset = wordElement.getCount();
        bounds3.top = h - offset;
        bounds3.bottom = bounds3.top + height;
    }

    @Override
    public void layout(int offsetX, int offsetY, int width, List<Rect> floatingRects) {
        bounds3.left = offsetX;
        bounds3.top = offsetY;

        boolean isWriteAble = ubbView.getLatexStyle() == LatexElement.Style.EDITABLE;
        // The gaps and padding are static, so every layout overwrites them for all instances; the
        // column width is this element's own. Editable style uses a 20 dp column instead of 15 dp.
        verticalGap = horizontalGap = rightGap = DimenUtils.dpToPx(2);
        textColumnWidth = DimenUtils.dpToPx(isWriteAble ? 20 : 15);
        textPadding = DimenUtils.dpToPx(10);

        // The annotation is laid out at the origin first because its width decides the column
        // width.
        Rect annotationRect = null;
        if (annotationElement != null) {
            annotationElement.layout(0, 0, width, new ArrayList<>());
            annotationRect = annotationElement.getBounds();
        }

        int detailWidth = textColumnWidth;
        if (annotationRect != null) {
            detailWidth = Math.max(textColumnWidth, annotationRect.width() + textPadding);
        }

        wordElement.layout(detailWidth + horizontalGap, strokeWidth + verticalGap, width,
                new ArrayList<>());
        Rect wordRect = wordElement.getBounds();

        // The drop at the bottom of the polyline is 30% of the word height but at least
        // minArrowHeight. For a 60-pixel word and a 30-pixel minimum it is max(18, 30) = 30.
        bottomOffset = (int) Math.max(wordRect.height() * 0.3f, minArrowHeight);
        int outHeight = annotationRect != null ? bottomOffset + annotationRect.height()
                : bottomOffset;

        int outerWidth = detailWidth + wordRect.width() + horizontalGap * 2;
        // The height covers the drop plus the annotation or the word below the top line, whichever
        // is taller.
        int outerHeight = Math
                .max(outHeight, strokeWidth + verticalGap + wordRect.height());

        bounds3.right = bounds3.left + outerWidth;
        bounds3.bottom = bounds3.top + outerHeight;

        if (annotationRect != null) {
            int annotationHeight = annotationRect.height();
            // The annotation's bottom is placed 0.7 word heights above the outer bottom. When it
            // is narrower than textColumnWidth, it is also centered horizontally in the column.
            annotationRect.bottom = (int) (outerHeight - wordRect.height() * 0.7f);
            annotationRect.top = annotationRect.bottom - annotationHeight;
            if (annotationRect.width() < textColumnWidth) {
                int annotationWidth = annotationRect.width();
                annotationRect.left = (textColumnWidth - annotationWidth) / 2;
                annotationRect.right = annotationRect.left + annotationWidth;
            }
        }

        // The word's rect is rewritten to sit flush with the outer bottom.
        wordRect.top = outerHeight - wordRect.height();
        wordRect.bottom = outerHeight;
    }

    @Override
    public int getCount() {
        return wordElement.getCount();
    }

    @Override
    public List<Rect> getRects() {
        return Arrays.asList(bounds3);
    }
}
