/*
 * Inline UbbView element that draws a numbered circle followed by the element's text, with an
 * optional underline, inside a rectangle. measure must run before draw: it sets the shared Paint's
 * text size and computes bounds from the style, the view's text size and the space already
 * occupied, and draw lays everything out relative to those bounds. draw changes the paint's
 * colour, text size and style; it restores the text size but leaves the colour at defaultColor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class UbbElementDrawable implements UbbElement {

    /**
     * Converted from 3dp once, when the class loads.
     */
    public static final int circleMargin = DensityUtils.dpToPx(3f);

    public final UbbStyle style;
    public final UbbView view;
    public final Paint paint;
    public final Rect bounds = new Rect();
    public final RectF circleRect = new RectF();
    public final TextNode element;

    public final int defaultColor;
    public final int underlineWidth;

    public UbbElementDrawable(UbbView view, TextNode element, Paint paint) {
        this.view = view;
        this.paint = paint;
        this.style = element.getStyle();
        this.element = element;
        this.defaultColor = view.getResources().getColor(R.color.ubb_input_default);

        underlineWidth = DensityUtils.dpToPx(1f);
    }

    @Override
    public void draw(Canvas canvas) {
        if (view.isDebug()) {
            int color = paint.getColor();
            paint.setColor(0xff7799ec);
            canvas.drawRect(bounds, paint);
            paint.setColor(color);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int ascent = FontUtils.getTextHeight(metrics);
        int descent = (int) metrics.bottom;

        final String text = getText();
        //no text
        int width = style.getCircleRadius() * 2;
        // The content width is the circle diameter plus, when there is text, the margin and the
        // measured text; for example, radius 8, margin 4 and 30px of text give 50.
        if (EmptyUtils.isNotEmpty(text)) {
            width += style.getTextMargin() + (int) paint.measureText(text);
        }
        // Centres the content horizontally: with a bounds width of 70 and content of 50, drawing
        // starts 10px from the left.
        float offsetX = bounds.left + (bounds.width() - width) / 2f;
        // The circle sits at the bottom of the bounds, with circleMargin of space below it.
        float offsetY = bounds.bottom - style.getCircleRadius() * 2 - circleMargin;

        //draw ellipse
        paint.setColor(style.getCircleColor());
        // The fill uses the paint's current style.
        canvas.drawCircle(offsetX + style.getCircleRadius(), offsetY + style.getCircleRadius(),
                style.getCircleRadius(), paint);
        // A stroke colour of 0 means no outline. The outline is a rounded rectangle whose corner
        // radius equals the circle radius, so it traces the circle, and the style is set back to
        // FILL afterwards.
        if (style.getCircleStrokeColor() != 0) {
            paint.setStrokeWidth(1);
            paint.setColor(style.getCircleStrokeColor());
            paint.setStyle(Paint.Style.STROKE);
            circleRect.set(offsetX, offsetY, offsetX + style.getCircleRadius() * 2, offsetY + style.getCircleRadius() * 2);
            canvas.drawRoundRect(circleRect, style.getCircleRadius(), style.getCircleRadius(), paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // The text size is saved so that the number's size does not carry over to the following
        // text.
        float defaultTextSize = paint.getTextSize();

        //draw number
        paint.setTextSize(style.getNumberTextSize());
        paint.setColor(style.getNumberColor());
        String s = String.valueOf(style.getNumber());
        // The number is centred horizontally in the circle, with its baseline 5dp above the
        // circle's bottom.
        canvas.drawText(s,
                offsetX + (style.getCircleRadius() * 2 - paint.measureText(s)) / 2,
                offsetY + style.getCircleRadius() * 2 - DensityUtils.dpToPx(5f),
                paint
        );

        //reset paint text size
        paint.setTextSize(defaultTextSize);
        //draw text
        offsetX += (style.getCircleRadius() * 2 + style.getTextMargin());

        if (!EmptyUtils.isEmpty(text)) {
            int textColor = style.getTextColor();
            // A text colour of 0 falls back to defaultColor.
            textColor = textColor == 0 ? defaultColor : textColor;
            paint.setColor(textColor);
            // Centres the baseline vertically: with top 0, bottom 40, ascent 20 and descent 5, the
            // result is 40 - 10 - 5 = 25.
            offsetY = bounds.bottom - (bounds.bottom - bounds.top - ascent) / 2 - descent;
            canvas.drawText(text, 0, text.length(), offsetX, offsetY, paint);
        }

        paint.setColor(defaultColor);
        //type 1 draws an underline
        if (style.getType() == 1) {
            // Draws in defaultColor, which was set just above; this is a band underlineWidth tall
            // along the bottom edge.
            canvas.drawRect(bounds.left, bounds.bottom - underlineWidth, bounds.right, bounds.bottom, paint);
        }

    }

    @Override
    public void measure(int parentLeft, int offsetY, int maxWidth, List<Rect> occupies) {
        // draw relies on this text size, so measure must run first.
        paint.setTextSize(view.getTextSize());
        // A positive charCount wins; otherwise the result is the text length, for example 3 for
        // "abc" with charCount 0.
        int length = style.getCharCount() > 0 ? style.getCharCount() : Math.max(style.getCharCount(), getText().length());
        // The width is estimated from the width of "m" times length, rounded up, rather than from
        // the real text.
        int defaultWidth = (int) Math.ceil(paint.measureText("m") * length) + style.getCircleRadius() * 2 + style.getTextMargin();
        // The height is at least one line, or the circle plus its margin when that is taller.
        int maxHeight = Math.max(style.getCircleRadius() * 2 + circleMargin, FontUtils.getLineHeight(paint));
        int lineSpacingExtra = view.getLineSpacing();

        // With nothing occupied yet, the element starts at parentLeft and is clipped to the
        // remaining width.
        if (EmptyUtils.isEmptyList(occupies)) {
            bounds.left = parentLeft;
            bounds.right = parentLeft + Math.min(defaultWidth, maxWidth - parentLeft);
            bounds.top = offsetY;
            bounds.bottom = offsetY + maxHeight;
        } else {
            // When the element fits in the rest of the line it stays on the same row; otherwise it
            // wraps.
            if (defaultWidth <= maxWidth - parentLeft) {
                bounds.left = parentLeft;
                bounds.right = parentLeft + defaultWidth;
                bounds.top = offsetY;
                bounds.bottom = offsetY + maxHeight;
            } else {
                // A wrapped element starts at x 0, line spacing below
                // ListUtils3.getBottom(occupies), and its width is clipped to maxWidth.
                bounds.left = 0;
                bounds.right = Math.min(defaultWidth, maxWidth);
                bounds.top = ListUtils3.getBottom(occupies) + lineSpacingExtra;
                bounds.bottom = bounds.top + maxHeight;
            }
        }
    }

    public final String getText() {
        // Returns "" whenever EmptyUtils reports the element's text as empty, so draw and measure
        // always get a non-null string.
        return EmptyUtils.isEmpty(element.getText()) ? "" : element.getText();
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }
}
