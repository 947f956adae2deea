package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded rectangle filled with one colour and edged with a stroke (width 0: no stroke), as the
 * search bar, the order dots and the stage stars use it for their backgrounds.
 */
public class ShadowDrawable2 extends GradientDrawable {

    public ShadowDrawable2(int color, int strokeColor, int strokeWidth, int cornerRadius) {
        setShape(RECTANGLE);
        setColor(color);
        setStroke(strokeWidth, strokeColor);
        setCornerRadius(cornerRadius);
        this.cornerRadius = cornerRadius;
    }

    public int cornerRadius;
    // 阴影范围: the rectangle is drawn this far inside the bounds, the shadow fills the rest.
    public int shadowSize;
    public int shadowDx;
    public int shadowDy;
    public int shadowSpread;
    public Paint shadowPaint;

    /**
     * Adds a blurred shadow around the rectangle: the rectangle keeps shadowSize free on each side
     * of the bounds, and the shadow (the rectangle grown by spread, moved by dx/dy, in color with
     * alpha 0..255) is blurred over shadowSize in the given blur style.
     */
    public ShadowDrawable2 setShadow(int shadowSize, int dx, int dy, int spread, int color, byte alpha,
                                     BlurMaskFilter.Blur style) {
        this.shadowSize = shadowSize;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowSpread = spread;
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(color);
        shadowPaint.setAlpha(alpha & 0xFF);
        if (shadowSize > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowSize, style));
        }
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (shadowPaint == null) {
            super.draw(canvas);
            return;
        }
        Rect bounds = copyBounds();
        Rect card = new Rect(bounds);
        card.inset(shadowSize, shadowSize);
        RectF shadow = new RectF(card);
        shadow.inset(-shadowSpread, -shadowSpread);
        shadow.offset(shadowDx, shadowDy);
        canvas.drawRoundRect(shadow, cornerRadius, cornerRadius, shadowPaint);
        setBounds(card);
        super.draw(canvas);
        setBounds(bounds);
    }
}
