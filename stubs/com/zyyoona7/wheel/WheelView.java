// Stands in for com.zyyoona7.wheel.WheelView of zyyoona7's WheelView library (not served): a vertical
// picker that shows visibleItems rows of its data with the selected one in the middle; dragging moves
// the selection a row at a time and reports it to the OnItemSelectedListener. Only the members the
// app calls; curved/refract drawing is not imitated.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public interface OnWheelChangedListener {
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final List<T> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private int selectedPosition;
    private int visibleItems = 5;
    private float lineSpacing;
    private int normalColor = 0xFF888888;
    private int selectedColor = 0xFF000000;
    private int textAlign = Gravity.CENTER_HORIZONTAL;
    private boolean showDivider;
    private float dividerHeight = 1;
    private OnItemSelectedListener<T> listener;
    private OnWheelChangedListener changedListener;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        invalidate();
    }

    /** No scrolling animation here: the position is set at once either way. */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        setSelectedItemPosition(position);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.changedListener = listener;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
    }

    /** isSp: the size is in sp (else px). */
    public void setTextSize(float textSize, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()) : textSize);
        requestLayout();
    }

    public void setNormalItemTextColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /** A Gravity value: LEFT, RIGHT or CENTER_HORIZONTAL. */
    public void setTextAlign(int gravity) {
        textAlign = gravity;
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * This and setRefractRatio are ignored, so rows are always drawn flat, unlike the library,
     * which draws a curved wheel when curved is true.
     */
    public void setCurved(boolean curved) {
    }

    public void setRefractRatio(float refractRatio) {
    }

    private float rowHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(rowHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String textOf(T item) {
        if (item instanceof IWheelEntity) {
            return ((IWheelEntity) item).getWheelText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        int half = visibleItems / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = selectedPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            String text = textOf(data.get(position));
            float width = paint.measureText(text);
            float x;
            if (textAlign == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (textAlign == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - width;
            } else {
                x = (getWidth() - width) / 2f;
            }
            float y = centerY + offset * row - (fm.ascent + fm.descent) / 2f;
            paint.setColor(offset == 0 ? selectedColor : normalColor);
            canvas.drawText(text, x, y, paint);
        }
        if (showDivider) {
            canvas.drawRect(0, centerY - row / 2f, getWidth(), centerY - row / 2f + dividerHeight, dividerPaint);
            canvas.drawRect(0, centerY + row / 2f - dividerHeight, getWidth(), centerY + row / 2f, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (changedListener != null) {
                    changedListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The selection moves by whole rows while dragging, with no fling or settling
                // scroll after release, unlike the library's wheel, which scrolls smoothly and
                // keeps moving after a fling.
                int rows = (int) ((downY - event.getY()) / rowHeight());
                if (rows != 0 && !data.isEmpty()) {
                    int position = Math.max(0, Math.min(data.size() - 1, selectedPosition + rows));
                    downY = event.getY();
                    if (position != selectedPosition) {
                        int oldPosition = selectedPosition;
                        selectedPosition = position;
                        invalidate();
                        if (changedListener != null) {
                            // Reported only when the row changes, as rows moved times row height,
                            // not as the running scroll offset the library reports while
                            // scrolling.
                            changedListener.onWheelScroll((int) (rows * rowHeight()));
                            changedListener.onWheelItemChanged(oldPosition, position);
                        }
                        if (listener != null) {
                            // Fired on each row change during a drag, unlike the library, which
                            // reports the selected item once scrolling stops.
                            listener.onItemSelected(this, data.get(position), position);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (changedListener != null) {
                    changedListener.onWheelSelected(selectedPosition);
                    changedListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
