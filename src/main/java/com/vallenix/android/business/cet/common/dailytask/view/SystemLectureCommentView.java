/*
 * Horizontally scrolling row of comment chips, each drawn as a rounded background with an icon and
 * text. setData stores the list and icon and requests a draw. onDraw draws chips from currentIndex
 * at offsetX until one passes the right edge, then posts scroll, which moves offsetX left and
 * invalidates, so drawing and scrolling drive each other every 20 ms. The list wraps, so the row
 * never runs out.
 */
package com.vallenix.android.business.cet.common.dailytask.view;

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

    public final RectF textBounds = new RectF();
    public final Paint paint = new Paint();

    /**
     * Index of the first chip drawn, paired with its left edge offsetX. onDraw moves both forward
     * once a chip has scrolled fully off the left side.
     */
    public int currentIndex = 0;
    public float offsetX = DensityUtils.dp2px(58);
    public List<String> comments;
    public Bitmap icon;
    public final Map<Integer, Integer> measuredWidths = new HashMap<>();

    public int paddingStart = DensityUtils.dp2px(6);
    public int iconSpacing = DensityUtils.dp2px(1);


    public SystemLectureCommentView(Context context) {
        this(context, null);
    }

    public SystemLectureCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SystemLectureCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(12));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (CollectionUtils.isEmpty(comments)) {
            return;
        }
        float startOffset = offsetX;
        int idx = currentIndex;
        // The modulo keeps idx below the size, so the loop ends only through the break. A single
        // comment is repeated until the row reaches the right edge.
        while (idx < comments.size()) {
            String comment = comments.get(idx);
            float width = drawItem(canvas, comment, startOffset, paint);
            // 下一个item开始
            startOffset += width + ITEM_GAP;
            if (startOffset > getWidth()) {
                break;
            }
            idx++;
            idx %= comments.size();
            // 当item的起点在屏幕外，以此更新start数据(下次onDraw走到这往下的分支)
            if (startOffset <= 0) {
                currentIndex = idx;
                offsetX = startOffset;
            }
        }
        // Posted only when the list is non-empty, so an empty list stops scrolling until setData
        // triggers another draw.
        postDelayed(this::scroll, 20);
    }

    public final float drawItem(Canvas canvas, String comment, float drawOffset, Paint paint) {
        comment = truncateText(comment, paint);
        // 内容宽度
        float totalWidth = measureItemWidth(comment, paint);

        // 背景
        paint.setColor(0x68000000);
        textBounds.set(drawOffset, 0, drawOffset + totalWidth, getHeight());
        canvas.drawRoundRect(textBounds, CORNER_RADIUS, CORNER_RADIUS, paint);

        // icon
        float iconStart = drawOffset + paddingStart;
        int iconTop = (getHeight() - icon.getHeight()) / 2;
        canvas.drawBitmap(icon, iconStart, iconTop, null);

        // text
        float textStart = iconStart + (icon.getWidth() + iconSpacing);
        // Puts the text's top at the view's top, then shifts it down by half the leftover height.
        // With a height of 60 and an ascent of −30, the text is drawn at y = 30 + 15 = 45.
        int textBaseline = (int) Math.ceil(0 - paint.getFontMetricsInt().ascent);
        paint.setColor(0xCCFFFFFF);
        canvas.drawText(comment, textStart, textBaseline + (getHeight() - textBaseline) / 2, paint);
        return totalWidth;
    }

    public final float measureItemWidth(String comment, Paint paint) {
        // Leaves a fixed 19 dp after the text. The icon must already be decoded by setData, since
        // its width is read here.
        return paddingStart + icon.getWidth() + iconSpacing + paint.measureText(comment) + DensityUtils.dp2px(19);
    }

    public final String truncateText(String comment, Paint paint) {
        if (comment.length() > 30) {
            return comment.substring(0, 30) + "...";
        }
        return comment;
    }

    private int getSpeed() {
        // Pixels moved per 20 ms step, so that one full view width passes in 5000 ms. For a width
        // of 1000 that is 4 px, and integer division gives 0 for widths below 250.
        return getWidth() * 20 / 5000;
    }

    private void scroll() {
        offsetX -= getSpeed();
        invalidate();
    }

    public void setData(List<String> comments, int icon) {
        this.comments = comments;
        this.icon = BitmapFactory.decodeResource(getResources(), icon);
        postInvalidate();
    }

}
