/*
 * Draws one UBB text element segment by segment on a MaskUbbView, choosing per segment among three
 * modes: a maxLine limit with an optional trailing ellipsis, a rounded mask block drawn in place
 * of the text, or plain text with optional bottom-strip and text-width backgrounds painted before
 * or after the glyphs. A debug pass first fills each segment rectangle. The element's paint draws
 * the text, while a separate anti-aliased paint draws masks. Background styles come from
 * createTextStyle and createStrokeStyle, which return defaults here and can be overridden.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.ubb.MaskUbbView;

import java.util.List;

public class MaskUbbLineRenderer extends UbbTagNode {
    /**
     * Used only for line masks, so setting the mask colour leaves the text paint untouched.
     */
    public Paint paint = new Paint();
    /**
     * Scratch rectangle shared by both background drawers and rewritten on each call.
     */
    public RectF textRect = new RectF();

    public final MaskUbbView maskView;
    /** The element's text paint and its view, under the names this renderer draws with. */
    public final Paint textPaint = super.paint;
    public final UbbView document = ubbView;

    public MaskUbbLineRenderer(MaskUbbView layout, CategoryNode element) {
        super(layout, element);

        maskView = layout;
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Applies the inherited style first; then, if the view has a font supplier and the element is
     * a RichTextBuilder, the typeface is replaced by the one the supplier picks from the element's
     * attributes.
     */
    public void applyTypeface() {
        applyStyle();
        if(null != maskView.getFontSupplier() && getElement() instanceof RichTextBuilder){
            textPaint.setTypeface(maskView.getFontSupplier().apply(((RichTextBuilder)getElement()).getAttributes()));
        }
    }

    /**
     * Draws a bar strokeWidth tall, centred vertically in bounds and as wide as the measured text.
     * Example: top 10, bottom 40, strokeWidth 6 gives top (50-6)>>1=22 and bottom (50+6)>>1=28.
     * Zero or negative width draws nothing; a negative radius becomes the bar height. The caller
     * sets the colour.
     */
    public final void drawTextBackground(Canvas canvas, TextStyle textStyle, Rect bounds, String string) {
        int strokeWidth = textStyle.getStrokeWidth();
        if (strokeWidth <= 0) {
            return;
        }
        float lineLen = textPaint.measureText(string);
        textRect.top = (bounds.top + bounds.bottom - strokeWidth) >> 1;
        textRect.left = bounds.left;
        textRect.right = bounds.left + lineLen;
        textRect.bottom = (bounds.top + bounds.bottom + strokeWidth) >> 1;

        int cornerRadius = textStyle.getCornerRadius();
        if (cornerRadius < 0) {
            cornerRadius = (int) textRect.height();
        }

        canvas.drawRoundRect(textRect, cornerRadius, cornerRadius, textPaint);
    }

    /**
     * Draws a strip strokeWidth tall along the bottom of bounds across its full width. Zero or
     * negative width draws nothing, a negative corner radius becomes the strip height, and the
     * caller sets the paint colour first.
     */
    public final void drawBlockBackground(Canvas canvas, TextStyle blockStyle, Rect bounds) {
        int strokeWidth = blockStyle.getStrokeWidth();
        if (strokeWidth <= 0) {
            return;
        }
        textRect.top = bounds.bottom - strokeWidth;
        textRect.left = bounds.left;
        textRect.right = bounds.right;
        textRect.bottom = bounds.bottom;

        int cornerRadius = blockStyle.getCornerRadius();
        if (cornerRadius < 0) {
            cornerRadius = (int) textRect.height();
        }

        canvas.drawRoundRect(textRect, cornerRadius, cornerRadius, textPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Debug mode fills each segment rectangle in a fixed light colour, then restores the paint
        // colour so the text colour is unchanged.
        if (document.isDebug()) {
            int color = textPaint.getColor();
            textPaint.setColor(0xFFE1E4FA);
            List<Segment> lines = getSegments();
            for (Segment line : lines) {
                canvas.drawRect(line.rect, textPaint);
            }

            textPaint.setColor(color);
        }

        // The typeface is set before font metrics are read, because the baseline below depends on
        // those metrics.
        applyTypeface();
        TextStyle3 elementStyle = ((RichTextBuilder) element).getAttributes();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        int count = getSegments().size();
        int maxLine = document.getMaxLine();
        int ellipsize = maskView.getEllipsize();
        for (int i = 0; i < count; i++) {
            Segment line = getSegments().get(i);
            // Line spacing is added to every top except the first; this top is used only for the
            // background span bounds.
            int top = line.rect.top + (i == 0 ? 0 : document.getLineSpacing());
            // Lifts the baseline above the segment bottom by the font's bottom metric, so the
            // lowest glyph parts end at the rect's bottom.
            int baseline = line.rect.bottom - (int) fontMetrics.bottom;

            // 定义了背景用背景来显示
            if (!StringUtils4.isBlank(elementStyle.getBackground())) {
                Rect bounds = new Rect(line.rect.left, top, line.rect.right, line.rect.bottom);
                UbbSpanDrawer.drawSpan(document, canvas, bounds, elementStyle, line.text, textPaint);
            }

            // Centering applies only when the element has a single segment and the view asks for
            // single-line centering; the offset is half the view's spare width. Example: width 300
            // and text width 100 give an offset of 100.
            boolean needsAdjustCenter = document instanceof MaskUbbView && ((MaskUbbView)document).isSingleLineCenter();
            int centerOffset = 0;
            if(count == 1 && needsAdjustCenter){
                float textWidth = textPaint.measureText(line.text);
                centerOffset = (int)((document.getWidth()-textWidth)/2);
            }

            // With a positive maxLine, lines before the last allowed one are drawn plainly, the
            // last allowed line may get an ellipsis, and later lines are not drawn.
            if(maxLine > 0){
                if(i < maxLine-1) {
                    canvas.drawText(line.text, centerOffset+line.rect.left, baseline, textPaint);
                }else if(i == maxLine-1){
                    float textWidth = textPaint.measureText(line.text);
                    float moreWidth = textPaint.measureText("...");
                    int docWidth = document.getWidth();
                    StringBuilder textBuilder = new StringBuilder(line.text);
                    // In ellipsize mode 3, if "..." would not fit beside the text within the view
                    // width, the last character is swapped for it; otherwise it is appended only
                    // when there are more segments than maxLine. Example: width 300, text 290,
                    // "..." 15 gives 10 < 15, so one character is dropped.
                    if(ellipsize == 3){
                        if(textBuilder.length() > 0 && docWidth - textWidth < moreWidth){
                            textBuilder.deleteCharAt(textBuilder.length()-1);
                            textBuilder.append("...");
                        }else if(count > maxLine) {
                            textBuilder.append("...");
                        }
                    }
                    canvas.drawText(textBuilder.toString(), centerOffset+line.rect.left, baseline, textPaint);
                }
            }else if(maskView.isLineMaskEnabled()) {
                paint.setColor(maskView.getMaskColor());
                int right = line.rect.right;
                if(maskView.getMaskMinWidth() > 0)
                    right = Math.max(line.rect.left + maskView.getMaskMinWidth(),line.rect.right);
                canvas.drawRoundRect(new RectF(line.rect.left,line.rect.top,right,line.rect.bottom),maskView.getMaskRadius(),maskView.getMaskRadius(),paint);
            }else {
                int color = textPaint.getColor();
                TextStyle strokeStyle = createStrokeStyle();
                TextStyle textStyle = createTextStyle();
                // A negative position paints the background before the text, so it lies
                // underneath; zero or more paints it after drawText, on top.
                if (strokeStyle.getPosition() < 0) {
                    textPaint.setColor(strokeStyle.getStrokeColor());
                    drawBlockBackground(canvas, strokeStyle, line.rect);
                }

                if (textStyle.getPosition() < 0) {
                    textPaint.setColor(textStyle.getBackgroundColor());
                    drawTextBackground(canvas, textStyle, line.rect, line.text);
                }

                textPaint.setColor(color);
                // Fake bold is changed only when the text style has a positive stroke width, so a
                // default style leaves the paint's bold setting as it was.
                if (textStyle.getStrokeWidth() > 0) {
                    textPaint.setFakeBoldText(textStyle.isBold());
                }

                canvas.drawText(line.text, centerOffset+line.rect.left, baseline, textPaint);

                if (strokeStyle.getPosition() >= 0) {
                    textPaint.setColor(strokeStyle.getStrokeColor());
                    drawBlockBackground(canvas, strokeStyle, line.rect);
                }

                if (textStyle.getPosition() >= 0) {
                    textPaint.setColor(textStyle.getBackgroundColor());
                    drawTextBackground(canvas, textStyle, line.rect, line.text);
                }

                // Restores the element colour so the next segment's text starts from it.
                textPaint.setColor(color);
            }

        }
    }

    /**
     * Hook for the text-width background style; a new default TextStyle is built for every segment
     * drawn.
     */
    @NonNull
    public TextStyle createTextStyle() {
        return new TextStyle();
    }

    /**
     * Hook for the bottom-strip style, also built afresh for every segment.
     */
    @NonNull
    public TextStyle createStrokeStyle() {
        return new TextStyle();
    }
}
