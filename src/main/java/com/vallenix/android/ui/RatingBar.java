/*
 * Draws five stars, each as big as the content height, with a quarter-star gap between them. Each
 * star is drawn grey, then gold clipped to the part the score covers. setScore always clamps the
 * score to 0..5. With scrollToSelect on, each touch event maps its x to a whole star from 1 to 5.
 * A change is reported to onScoreChanged, and each lift reports the pick to onSelectListener.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a score from 0 to 5; a fractional score fills part of a star. With
 * scrollToSelect on (the default: read-only bars turn it off), touching or dragging across the stars
 * sets a whole-star score and tells the listeners.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float score;
    private boolean scrollToSelect = true;
    private OnScoreChangedListener onScoreChanged;
    private OnSelectListener onSelectListener;

    public interface OnScoreChangedListener {
        void onScoreChanged(float score);
    }

    public interface OnSelectListener {
        void onSelect(float score);
    }

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        // For example, a score of 7 becomes 5 and a score of -1 becomes 0.
        this.score = Math.max(0, Math.min(STAR_COUNT, score));
        invalidate();
    }

    public void setScrollToSelect(boolean scrollToSelect) {
        this.scrollToSelect = scrollToSelect;
    }

    public void setOnScoreChanged(OnScoreChangedListener onScoreChanged) {
        this.onScoreChanged = onScoreChanged;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Star size comes from the laid-out height, so a taller view draws bigger stars than onMeasure
     * chose.
     */
    private float starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A star of 16dp, unless the height is set (exactly) or allows less (at most).
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int given = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height gives that size, an at-most height gives the smaller of 16dp and the
        // limit, and an unspecified height gives 16dp.
        size = mode == MeasureSpec.EXACTLY ? given : mode == MeasureSpec.AT_MOST ? Math.min(size, given) : size;
        // For example, 16 px stars give 5 * 16 + 4 gaps of 16 / 4 = 96 px, plus padding.
        int width = getPaddingLeft() + getPaddingRight() + size * STAR_COUNT + size / 4 * (STAR_COUNT - 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float gap = size / 4;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, getPaddingTop(), size);
            paint.setColor(0xFFE5E5E5);
            canvas.drawPath(star, paint);
            // This is the share of star i to fill. A score of 3.4 fills stars 0 to 2 fully, star 3
            // by 0.4 and star 4 not at all.
            float fill = Math.max(0, Math.min(1, score - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the left share of the star, so the gold covers just that
                // share.
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                paint.setColor(0xFFFFB101);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points alternate between the outer and inner (0.4 times outer) radius every 36
            // degrees, starting straight up. y is subtracted because screen y grows downward.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollToSelect) {
            return super.onTouchEvent(event);
        }
        float size = starSize();
        float x = event.getX() - getPaddingLeft();
        // Each star plus its gap is one slot. With 40 px stars a slot is 50 px, so x = 120 falls
        // in slot 2, which is star 3. Touches left of the first star give 1, and touches past the
        // last star give 5.
        float selected = Math.max(1, Math.min(STAR_COUNT, (int) (x / (size + size / 4)) + 1));
        // onScoreChanged fires only when the picked star differs from the current score.
        if (selected != score) {
            setScore(selected);
            if (onScoreChanged != null) {
                onScoreChanged.onScoreChanged(selected);
            }
        }
        // onSelect fires on every lift, even when the score did not change.
        if (event.getAction() == MotionEvent.ACTION_UP && onSelectListener != null) {
            onSelectListener.onSelect(selected);
        }
        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }
}
