/*
 * Draws a run of text as a rounded tag. getSize measures the text at textSize and reserves room
 * for padding and margins. draw fills a rounded rectangle in backgroundColor and paints the text
 * over it in textColor. draw uses the textWidth that getSize stored, so getSize must run first for
 * the same text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class TagReplacementSpan extends ReplacementSpan {
    public int backgroundColor;
    public int height;
    public int cornerRadius;
    public int horizontalPadding;
    public int textColor;
    public int textSize;
    public int textWidth;
    public int verticalPadding;
    public int marginStart;
    public int marginEnd;

    /**
     * Each field comes from a LayoutBox getter whose name differs, for example getTop for
     * backgroundColor and getGravity for height. textWidth stays 0 until getSize runs.
     */
    public TagReplacementSpan(LayoutBox layoutBox) {
        backgroundColor = layoutBox.getTop();
        cornerRadius = layoutBox.getLeft();
        textColor = layoutBox.getRight();
        textSize = layoutBox.getBottom();
        height = layoutBox.getGravity();
        verticalPadding = layoutBox.getOffsetX();
        horizontalPadding = layoutBox.getOffsetY();
        marginStart = layoutBox.getWidth();
        marginEnd = layoutBox.getHeight();
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(this.backgroundColor);
        paint.setAntiAlias(true);
        paint.setTextSize(this.textSize);
        // fDescent is the full font height, descent minus ascent, and f2 is how far textSize
        // differs from it.
        float fDescent = paint.descent() - paint.ascent();
        int i6 = this.textSize;
        float f2 = i6 - fDescent;
        // Half of the extra height moves both the rectangle and the text upward.
        float extraHeight = this.height - i6;
        float baseline = y;
        float halfExtraHeight = extraHeight / 2.0f;
        // Example: x=0, marginStart 4, textWidth 30 and horizontalPadding 6 give left 4 and right
        // 46. Vertically the box is the font box widened by verticalPadding, with the bottom
        // raised by cornerRadius.
        canvas.drawRoundRect(new RectF(this.marginStart + x, ((paint.ascent() + baseline) - f2 - this.verticalPadding) - halfExtraHeight, x + this.textWidth + (this.horizontalPadding * 2) + this.marginStart, ((paint.descent() + baseline + this.verticalPadding) - this.cornerRadius) - halfExtraHeight), this.cornerRadius, this.cornerRadius, paint);
        paint.setColor(this.textColor);
        // The text begins horizontalPadding past the rectangle's left edge, moved left by a
        // quarter of cornerRadius. Its baseline is raised by f2/2, half the extra height and half
        // of cornerRadius.
        canvas.drawText(charSequence, start, end, (float) ((x - (this.cornerRadius * 0.25d)) + this.horizontalPadding + this.marginStart), (float) (((baseline - (f2 / 2.0f)) - halfExtraHeight) - (this.cornerRadius * 0.5d)), paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(this.textSize);
        int fMeasureText = (int) paint.measureText(charSequence, start, end);
        this.textWidth = fMeasureText;
        // Example: text 30 wide with horizontalPadding 6, marginStart 4 and marginEnd 2 reserves
        // 30+12+4+2 = 48.
        return fMeasureText + (this.horizontalPadding * 2) + this.marginStart + this.marginEnd;
    }
}
