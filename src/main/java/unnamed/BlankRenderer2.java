/*
 * Draws a fill-in blank through the inherited renderer, then adds a label when the node carries a
 * CORRECT, WRONG or FOCUS style: bold text in a rounded pill at the blank's first rectangle.
 * applyStyle writes the style onto the node, draw reads it back through styleFor, and LabelStyle
 * measures the text, clamps it to the view's width and paints it. The label text comes from
 * setText, so it must be non-null before a styled blank is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.List;

public class BlankRenderer2 extends UbbBlankRender {

    public String text;

    public final Rect bounds = new Rect();

    public BlankRenderer2(UbbView view, CategoryNode node) {
        super(view, node);
    }

    /**
     * Builds a fresh style on each call: white 10sp text on a fixed background for each state. A
     * null style or any other state gives null, which suppresses the label.
     */
    public static LabelStyle styleFor(BlankStyle style) {
        if (style == null) {
            return null;
        }
        switch (style) {
            case CORRECT:
                return new LabelStyle(Color.WHITE, DensityUtils.spToPx(10.0F), 0xFF2BC8A0);
            case WRONG:
                return new LabelStyle(Color.WHITE, DensityUtils.spToPx(10.0F), 0xFFFF5A5F);
            case FOCUS:
                return new LabelStyle(Color.WHITE, DensityUtils.spToPx(10.0F), ColorUtils3.getColor(R.color.fb_blue));
            default:
                return null;
        }
    }

    /**
     * Nodes that are not FillBlankNode are left untouched, so calling this on another node type
     * has no effect.
     */
    public void applyStyle(BlankStyle style) {
        if (!(getNode() instanceof FillBlankNode)) {
            return;
        }
        ((FillBlankNode) getNode()).setBlankStyle(style);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        List<Rect> rects = getRects();
        // The cast assumes a FillBlankNode, whereas applyStyle checks the type first.
        LabelStyle labelStyle = styleFor(((FillBlankNode) getNode()).getBlankStyle());
        if(labelStyle != null && CollectionUtils.isNotEmpty(rects)) {
            bounds.set(0, 0, ubbView.getWidth(), ubbView.getHeight());
            labelStyle.draw(canvas, paint, text, rects.get(0), bounds);
        }
    }

    /**
     * Returns the node's id, not the text field that draw passes to the label.
     */
    public String getText() {
        return getNode().getId();
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class LabelStyle {
        public final int textColor;
        public final float textSize;
        public final int backgroundColor;

        public final Rect textBounds = new Rect();
        public final RectF backgroundBounds = new RectF();

        public LabelStyle(int textColor, float textSize, int backgroundColor) {
            this.textColor = textColor;
            this.textSize = textSize;
            this.backgroundColor = backgroundColor;
        }

        public void draw(Canvas canvas, Paint paint, String text, Rect bounds, Rect limit) {
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // getTextBounds measures relative to the baseline, so top is negative; shifting by the
            // blank's top places the label box around that edge, 2dp to the left of the blank.
            textBounds.offset(bounds.left - DensityUtils.dpToPx(2.0F), bounds.top);
            // Clamps into limit horizontally; for text wider than limit the right-edge shift runs
            // last and wins. Example: a left edge of -4 is shifted by +4 to 0.
            if(textBounds.left < limit.left) textBounds.offset(limit.left - textBounds.left, 0);
            if(textBounds.right > limit.right) textBounds.offset(limit.right - textBounds.right, 0);

            paint.setColor(backgroundColor);
            backgroundBounds.set(
                    textBounds.left - DensityUtils.dpToPx(6.0F),
                    textBounds.top - DensityUtils.dpToPx(2.5F),
                    textBounds.right + DensityUtils.dpToPx(6.0F),
                    textBounds.bottom + DensityUtils.dpToPx(5.0F));
            // A radius of half the height gives fully rounded ends.
            canvas.drawRoundRect(backgroundBounds, backgroundBounds.height() / 2, backgroundBounds.height() / 2, paint);

            paint.setColor(textColor);
            Typeface typeface = paint.getTypeface();
            // Bold applies only to this draw and the previous typeface is restored, but the paint
            // keeps the color and text size set here.
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(text, textBounds.left, textBounds.bottom, paint);
            paint.setTypeface(typeface);
        }

    }
}
