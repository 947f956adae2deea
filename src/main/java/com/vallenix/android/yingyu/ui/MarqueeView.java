/*
 * Draws a horizontally scrolling strip of text items, each a rounded translucent box with an
 * optional icon and one line of text. Every onDraw schedules scrollStep 20 ms later, which moves
 * offset left by a width-based speed and invalidates, so drawing and scrolling keep each other
 * running once the view first draws. Together, startIndex and offset mark where the first visible
 * item starts, and onDraw advances both as items leave the left edge.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;

public class MarqueeView extends View {
    public static final int ITEM_SPACING = DensityUtils.dp2px(20.0f);
    public static final int CORNER_RADIUS = DensityUtils.dp2px(5.0f);

    public int startIndex = 0;
    /**
     * Left x of the item at startIndex; it is negative while that item is partly scrolled off.
     */
    public float offset = DensityUtils.dp2px(58.0f);
    public final RectF bounds = new RectF();
    public int iconPadding = DensityUtils.dp2px(6.0f);
    public int iconSpacing = DensityUtils.dp2px(1.0f);
    public final Paint paint = new Paint();
    public List<String> data = new ArrayList<>();
    public Bitmap icon;
    public int backgroundColor = 0x68000000;
    public int textColor = 0xccffffff;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(12.0f));
    }

    private void scrollStep() {
        offset -= getSpeed();
        invalidate();
    }

    private int getSpeed() {
        // Pixels moved per 20 ms step; a 1080 px wide view gives 1080 * 20 / 5000 = 4 with integer
        // division.
        return getWidth() * 20 / 5000;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (CollectionUtils.isEmpty(data)) {
            return;
        }

        float x = offset;
        int index = startIndex;
        // The index wraps modulo the size, so items repeat in a cycle; only the width check ends
        // the loop.
        while (index < data.size()) {
            x += drawItem(canvas, data.get(index), x, paint)
                + ITEM_SPACING;
            if (x > getWidth()) {
                break;
            }

            index = (index + 1) % data.size();
            // Once an item has scrolled fully past the left edge, start drawing from the next one
            if (x <= 0) {
                // Rebasing here stops offset from growing ever more negative and skips items that
                // can no longer be seen.
                startIndex = index;
                offset = x;
            }
        }

        postDelayed(this::scrollStep, 20);
    }

    public final float drawItem(Canvas canvas, String text, float x, Paint paint) {
        text = truncate(text, paint);

        float itemWidth = measureItem(text, paint);
        paint.setColor(backgroundColor);
        bounds.set(x, 0, x + itemWidth, getHeight());
        canvas.drawRoundRect(bounds, CORNER_RADIUS, CORNER_RADIUS, paint);

        x += iconPadding;
        int iconHeight = 0;
        int iconWidth = 0;
        if (icon != null) {
            iconHeight = icon.getHeight();
            iconWidth = icon.getWidth();
        }
        int iconY = (getHeight() - iconHeight) / 2;
        if (icon != null) {
            canvas.drawBitmap(icon, x, iconY, null);
        }
        x += iconWidth + iconSpacing;

        // Text is centred by its ascent: a 60 px view with a 30 px ascent puts the baseline at (60
        // - 30) / 2 + 30 = 45.
        int textHeight = (int) Math.ceil(-paint.getFontMetricsInt().ascent);
        float textY = (getHeight() - textHeight) * 0.5f + textHeight;
        paint.setColor(textColor);
        canvas.drawText(text, x, textY, paint);

        return itemWidth;
    }

    public final float measureItem(String text, Paint paint) {
        float textWidth = paint.measureText(text);
        int iconWidth = 0;
        int iconHeight = 0;
        if (icon != null) {
            iconHeight = icon.getHeight();
            iconWidth = icon.getWidth();
        }

        // The extra 19 dp leaves room after the text inside the box; ITEM_SPACING between boxes is
        // added separately by onDraw.
        return iconPadding + iconWidth + iconSpacing + textWidth + DensityUtils.dp2px(19.0f);
    }

    public final String truncate(String text, Paint paint) {
        // Strings over 30 characters keep their first 30 plus "...".
        return (text.length() > 30 ? text.substring(0, 30) + "..." : text);
    }

    public void setData(List<String> data) {
        this.setData(data, 0);
    }

    public void setData(List<String> data, int iconResId) {
        this.data = data;
        // Resets startIndex when the new list is shorter, so onDraw does not read past its end.
        if (data == null || startIndex >= data.size()) {
            startIndex = 0;
        }
        // A resource id of 0, as passed by the one-argument overload, keeps the current icon.
        if (iconResId > 0) {
            icon = BitmapFactory.decodeResource(getResources(), iconResId);
        }
        postInvalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Colours only the item boxes; the View's own background is untouched, and the new value
        // shows from the next frame.
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
