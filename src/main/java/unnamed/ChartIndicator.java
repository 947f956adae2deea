package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

/**
 * The tip a line chart draws beside its selected point: the item's title over its subtitle in a
 * rounded box edged in the curve colour. The descriptor gives each point's x as getHeight and its
 * y as getWidth, as the chart's curve path reads them. The box goes right of the point left of
 * centerX and left of it beyond, above the point below centerY and under it above.
 */
public class ChartIndicator {

    private final Paint paint;
    private final IndexedItemDescriptor descriptor;
    private final int color;
    private final int centerX;
    private final float centerY;
    private final float textSize;
    private final RectF box = new RectF();
    private int selectedIndex = -1;

    public ChartIndicator(Paint paint, IndexedItemDescriptor descriptor, int color, int centerX,
                          float centerY, float textSize) {
        this.paint = paint;
        this.descriptor = descriptor;
        this.color = color;
        this.centerX = centerX;
        this.centerY = centerY;
        this.textSize = textSize;
    }

    /** Drops the selection, so nothing is drawn until the next select. */
    public void reset() {
        selectedIndex = -1;
    }

    public void select(int index, View view) {
        selectedIndex = descriptor.isEnabledAt(index) ? index : -1;
        view.invalidate();
    }

    /** Draws the tip of the selected point once the revealed curve reaches it (x up to drawX). */
    public void draw(Canvas canvas, float drawX) {
        if (selectedIndex < 0 || !descriptor.isEnabledAt(selectedIndex)) {
            return;
        }
        float x = descriptor.getHeight(selectedIndex);
        float y = descriptor.getWidth(selectedIndex);
        if (x > drawX) {
            return;
        }
        String title = descriptor.getTitle(selectedIndex);
        String subtitle = descriptor.getSubtitle(selectedIndex);
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle)) {
            return;
        }
        title = title == null ? "" : title;
        subtitle = subtitle == null ? "" : subtitle;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        float padding = DensityUtils.dp2px(8);
        float gap = DensityUtils.dp2px(10);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float width = Math.max(paint.measureText(title), paint.measureText(subtitle)) + padding * 2;
        float height = lineHeight * 2 + padding * 2;

        float left = x < centerX ? x + gap : x - gap - width;
        float top = y > centerY ? y - gap - height : y + gap;
        box.set(left, top, left + width, top + height);
        float radius = DensityUtils.dp2px(6);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(box, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(1));
        paint.setColor(color);
        canvas.drawRoundRect(box, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(title, left + padding, top + padding - metrics.ascent, paint);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setColor(0xFF868EA8);
        canvas.drawText(subtitle, left + padding, top + padding + lineHeight - metrics.ascent, paint);
    }
}
