/*
 * Draws a horizontally scrolling strip of comment pills, each a translucent rounded background
 * with an icon and one line of text. setData supplies the texts and decodes the icon, and it has
 * to run before any draw that has comments, because drawing reads the icon's size. Each onDraw
 * lays pills out from the saved index and offset, wrapping round the list, then posts advance 20
 * ms later. advance moves the offset left and invalidates, so drawing and advancing keep
 * triggering each other.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;

public class SystemLectureCommentView extends View {
    public static final int ITEM_GAP = DensityUtils.dp2px(20);
    public static final int CORNER_RADIUS = DensityUtils.dp2px(5);

    /**
     * index and offset describe the first pill still on screen: which comment it shows and its
     * left x. onDraw moves both forward as pills scroll out, and offset starts 58 dp in from the
     * left.
     */
    public int index = 0;
    public float offset = DensityUtils.dp2px(58);

    public Paint paint;
    public List<String> comments;
    public Bitmap icon;

    public final RectF rect = new RectF();
    public final Map<Integer, Integer> colorCache = new HashMap<>();

    public int iconPadding = DensityUtils.dp2px(6);
    public int textGap = DensityUtils.dp2px(1);

    public SystemLectureCommentView(Context context) {
        this(context, null);
    }

    public SystemLectureCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SystemLectureCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(12));
    }

    /**
     * Pixels moved per 20 ms step, so one view width scrolls by in about 5000 ms. With a width of
     * 1080 this is 1080 * 20 / 5000 = 4 after integer division, and any width under 250 gives 0.
     */
    private int getSpeed() {
        return getWidth() * 20 / 5000;
    }

    private void advance() {
        offset -= getSpeed();
        invalidate();
    }

    public final float drawItem(Canvas canvas, String comment, float itemOffset, Paint paint) {
        comment = ellipsize(comment, paint);
        float w = measureItem(comment, paint);

        paint.setColor(0x68000000);
        rect.set(itemOffset, 0, itemOffset + w, getHeight());
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);

        itemOffset += iconPadding;
        // Centres the icon vertically. The subtraction and division are done on ints before the
        // result becomes a float.
        float top = (getHeight() - icon.getHeight()) / 2;
        canvas.drawBitmap(icon, itemOffset, top, null);

        itemOffset += icon.getWidth() + textGap;
        // Ascent is negative, so this is the distance from the top of the text to its baseline.
        // The y passed below centres that height in the view.
        int baseLine = (int) Math.ceil(0 - paint.getFontMetricsInt().ascent);
        paint.setColor(0xCCFFFFFF);
        canvas.drawText(comment, itemOffset, (getHeight() - baseLine) / 2 + baseLine, paint);
        return w;
    }

    public final float measureItem(String comment, Paint paint) {
        // The trailing 19 dp is space after the text inside the pill. drawItem returns this same
        // width so that onDraw can place the next pill.
        return iconPadding + icon.getWidth() + textGap + paint.measureText(comment) + DensityUtils.dp2px(19);
    }

    public final String ellipsize(String comment, @SuppressWarnings("unused") Paint paint) {
        // A text longer than 30 chars keeps its first 30 and gets three dots, so a 40-char comment
        // becomes 33 chars.
        if (comment.length() > 30) {
            comment = comment.substring(0, 30) + "...";
        }
        return comment;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (CollectionUtils.isEmpty(comments)) {
            return;
        }

        int initIndex = index;
        float initOffset = offset;

        float itemOffset = initOffset;
        int itemIndex = initIndex;
        // The size check only matters on the first pass, since the modulo below keeps the index in
        // range. The loop ends through the break once a pill passes the right edge, so a short
        // list repeats across the width.
        while (itemIndex < comments.size()) {
            itemOffset += drawItem(canvas, comments.get(itemIndex), itemOffset, paint) + ITEM_GAP;
            if (itemOffset > getWidth()) {
                break;
            }
            itemIndex = (++itemIndex) % comments.size();
            // Items that have scrolled fully past the left edge are skipped from the next frame on.
            if (itemOffset <= 0) {
                // For example, with offset -130, a 100 px pill and a 20 px gap, itemOffset becomes
                // -10, so the next frame starts from the following comment at -10.
                index = itemIndex;
                offset = itemOffset;
            }
        }
        // Because every draw posts this, the scroll keeps running for as long as the view keeps
        // drawing with a non-empty list.
        postDelayed(this::advance, 20);
    }

    public void setData(List<String> data, int resId) {
        this.comments = data;
        this.icon = BitmapFactory.decodeResource(getResources(), resId);
        // postInvalidate lets setData be called from a thread other than the main one.
        postInvalidate();
    }
}
