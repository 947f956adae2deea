/*
 * A vertical wheel that draws every item in a list of strings: the selected one large in the
 * middle, and the rest smaller and fainter with distance. The list itself is rotated so the
 * selected index stays near the middle. Dragging shifts scrollOffset, and each time it passes half
 * an item's spacing the list rotates by one and a full spacing is taken back. On release, a Timer
 * posts a message every 10 ms to ScrollHandler, which steps the offset back to zero and then
 * reports the centred item to the OnSelectListener. Text sizes are set in onMeasure.
 */
package com.zenletia.galtabex.common.ui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MPickerView extends View {

    /**
     * Distance between item centres as a multiple of the small text size; onTouchEvent also uses
     * it to decide when to rotate.
     */
    private float ITEM_SPACING_RATIO = 2.7F;
    /**
     * Pixels the snap moves per tick, and the offset below which it stops.
     */
    public static final float SNAP_DISTANCE = 5.0F;

    private ScrollTask scrollTask;
    private Timer timer;
    private Handler handler;
    private Paint largePaint;
    private Paint smallPaint;
    private Paint unitPaint;
    private Paint dividerPaint;
    private Context context;
    /**
     * Alpha range mapped from the scale: 255 at the centre, falling to 120 away from it.
     */
    private float minAlpha;
    private float maxAlpha;
    private OnSelectListener listener;
    private float paddingEnd;
    private float paddingStart;
    private float smallTextSize;
    private float largeTextSize;

    private List<String> items;
    private float lastTouchY;
    private int viewWidth;
    private int viewHeight;
    /**
     * Pixels that every item is shifted by the current drag or snap, positive downward.
     */
    private float scrollOffset;
    /**
     * Index in items of the centred value; the list is rotated around it.
     */
    private int selectedIndex;

    private String unitText;

    static class ScrollTask extends TimerTask {

        /**
         * Runs on the Timer's thread, so it only posts a message and leaves every view change to
         * the handler's thread.
         */
        Handler handler;

        ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    static class ScrollHandler extends Handler {

        /**
         * Weak, so queued messages do not keep the view reachable; once the view is collected, a
         * tick does nothing.
         */
        private WeakReference<View> viewRef;

        ScrollHandler(View view) {
            this.viewRef = new WeakReference<View>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            MPickerView pickerView = (MPickerView) viewRef.get();
            if (pickerView == null) {
                return;
            }

            // Example: an offset of 23 goes to 18, 13, 8 and 3 over four ticks, then snaps to 0 on
            // the fifth.
            if (Math.abs(pickerView.scrollOffset) < SNAP_DISTANCE) {
                pickerView.scrollOffset = 0;
                // Only the first tick that finds scrollTask set stops it and reports. Messages
                // still queued after the cancel only redraw.
                if (pickerView.scrollTask != null) {
                    pickerView.scrollTask.cancel();
                    pickerView.scrollTask = null;
                    if (pickerView.listener != null) {
                        pickerView.listener.onSelect(pickerView, pickerView.items.get(pickerView.selectedIndex));
                    }
                }
            } else {
                // offset / |offset| is the sign, so the offset moves 5 px toward zero whichever
                // way it points.
                pickerView.scrollOffset -= pickerView.scrollOffset / Math.abs(pickerView.scrollOffset) * SNAP_DISTANCE;
            }
            pickerView.invalidate();
        }
    }

    public MPickerView(Context context) {
        this(context, null);
    }

    public MPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallPaint.setTextAlign(Paint.Align.CENTER);
        largePaint.setTextAlign(Paint.Align.CENTER);
        // Both sizes are still 0 here; onMeasure sets the real ones.
        smallPaint.setTextSize(smallTextSize);
        largePaint.setTextSize(largeTextSize);
        unitPaint.setTextSize(dpToPx(15));

        largePaint.setColor(0x323232);
        smallPaint.setColor(0xa2a2a2);
        unitPaint.setColor(Color.parseColor("#323232"));
        dividerPaint.setColor(Color.parseColor("#dbdbdb"));
        dividerPaint.setStrokeWidth(dpToPx(0.5f));

        // Bound to the thread that builds the view, which is where the snap ticks are handled.
        handler = new ScrollHandler(this);
        items = new ArrayList<>();
        timer = new Timer();
        maxAlpha = 255.0F;
        minAlpha = 120.0F;
    }

    private int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    /**
     * baseOffset is the direction (1 below the centre, -1 above) and offsetRatio is the distance
     * in items, so the item drawn is items[selectedIndex + baseOffset * offsetRatio]. Because
     * baseOffset squared is 1, y comes out as the centre plus baseOffset * spacing * offsetRatio
     * plus scrollOffset.
     */
    private void drawItem(Canvas canvas, int baseOffset, int offsetRatio, Paint paint) {

        float baseItemOffset = ITEM_SPACING_RATIO * smallTextSize * offsetRatio;
        float dstOffset = baseItemOffset + baseOffset * scrollOffset;
        // Scale runs from 1 at the centre to 0 at a quarter of the view height. With viewHeight
        // 400, an item 50 px off gets 1 - 0.25 = 0.75, so its alpha is 120 + 135 * 0.75, truncated
        // to 221.
        float ratio = computeScale(viewHeight / 4.0F, dstOffset);
        paint.setTextSize(smallTextSize + (largeTextSize - smallTextSize) * ratio);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * ratio));
        float x = viewWidth / 2.0F;
        float y = viewHeight / 2.0F + baseOffset * dstOffset;
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Moves the baseline so the glyph box is centred on y.
        float baseline = y + (fmi.bottom - fmi.top) / 2.0F - fmi.descent;
        float dpWidth = unitPaint.measureText("年");
        String text = items.get(selectedIndex + baseOffset * offsetRatio);
        // Every value is shifted left by half a unit-label glyph, to leave room for the unit, and
        // is then adjusted by the view's start and end padding.
        canvas.drawText(text, x - dpWidth / 2 + paddingStart - paddingEnd, baseline, paint);
        if (offsetRatio == 0) {
            largePaint.setTextSize(largeTextSize);
            // The unit starts just past half the centre value's width, measured as four digits for
            // four-character values and two otherwise, plus 2 dp.
            float unitStartX = x - dpWidth / 2 + (items.get(selectedIndex).length() == 4 ?
                    largePaint.measureText("0000") / 2 : largePaint.measureText("00") / 2)
                    + dpToPx(2);
            float unitX = unitStartX + paddingStart - paddingEnd;
            Paint.FontMetricsInt unitFMI = unitPaint.getFontMetricsInt();
            float unitY = viewHeight / 2.0F + (unitFMI.bottom - unitFMI.top) / 2.0F - unitFMI.descent;
            if (!TextUtils.isEmpty(unitText)) {
                canvas.drawText(unitText, unitX, unitY, unitPaint);
            }

            // draw divider top.
            Paint.FontMetricsInt dividerFMI = paint.getFontMetricsInt();
            float dividerY = viewHeight / 2.0F + (dividerFMI.bottom - dividerFMI.top) / 2.0F - dividerFMI.descent;
            // The dividers sit 2 dp outside the centre value's ascent and descent, and a third
            // line marks the bottom edge.
            canvas.drawLine(0, dividerY + dividerFMI.ascent -dpToPx(2), viewWidth,
                    dividerY + dividerFMI.ascent - dpToPx(2), dividerPaint);

            // draw divider bottom.
            canvas.drawLine(0, dividerY + dividerFMI.descent + dpToPx(2), viewWidth,
                    dividerY + dividerFMI.descent + dpToPx(2), dividerPaint);
            canvas.drawLine(0, viewHeight - dpToPx(0.5f), viewWidth, viewHeight - dpToPx(0.5f), dividerPaint);
        }
    }

    /**
     * Minute and hour types turn "00" into resultZero and strip the leading zero of other
     * two-character values ("07" becomes "7"). Month and day types only strip that zero; any other
     * type is returned unchanged.
     */
    private String formatValue(String type, String result, String resultZero) {
        switch (type) {
            case "minute":
            case "hour_12":
            case "hour_24":
                if (result.equals("00")) {
                    result = resultZero;
                } else if (result.startsWith("0") && result.length() == 2) {
                    result = result.substring(1);
                }
                break;
            case "month":
            case "day":
                if (result.startsWith("0") && result.length() == 2) {
                    result = result.substring(1);
                }
                break;
        }
        return result;
    }

    /**
     * Moves the first item to the end, so the item at selectedIndex becomes the next one:
     * [a,b,c,d,e] centred on c becomes [b,c,d,e,a] centred on d.
     */
    private void rotateItemsForward() {
        if (items.size() > 0) {
            String item = items.get(0);
            items.remove(0);
            items.add(item);
        }
    }

    /**
     * Moves the last item to the front, so the previous item comes into selectedIndex.
     */
    private void rotateItemsBackward() {
        if (items.size() > 0) {
            String item = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, item);
        }
    }

    private float computeScale(float zero, float offset) {
        // Quadratic falloff clamped at 0, so text never drops below the small size or the minimum
        // alpha.
        float ss = (float) (1 - Math.pow(offset / zero, 2));
        return ss < 0 ? 0 : ss;
    }

    /**
     * Rotates until the item at pos sits at index size / 2, updating selectedIndex along the way.
     * With 12 items and pos 0, six backward rotations move that item to index 6.
     */
    private void setSelectPosition(int pos) {
        selectedIndex = pos;
        int position = items.size() / 2 - selectedIndex;
        if (position < 0) {
            for (int i = 0; i < -position; ++i) {
                rotateItemsForward();
                --selectedIndex;
            }
        } else if (position > 0) {
            for (int i = 0; i < position; ++i) {
                rotateItemsBackward();
                ++selectedIndex;
            }
        }
        invalidate();
    }

    public String getSelectValue() {
        // Returns "" for an empty list.
        return items.size() > 0 ? items.get(selectedIndex) : "";
    }

    /**
     * Replaces the contents without rotating or redrawing. The given index is taken as it is and
     * must fall inside the new list.
     */
    public void setItems(@NonNull List<String> stringItems, int selectedIndex) {
        if (items != null) {
            items.clear();
            items.addAll(stringItems);
            this.selectedIndex = selectedIndex;
        }
    }

    /**
     * Compares each item after formatValue, so "5" finds "05". The first match is centred, and no
     * match leaves the selection as it was.
     */
    public void setValue(@NonNull String mValue, String type, String replace) {
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); ++i) {
                if (mValue.equals(formatValue(type, items.get(i), replace))) {
                    setSelectPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paddingStart = getPaddingStart();
        paddingEnd = getPaddingEnd();
        // Draws the centre item, then every item above and below it, so each list entry is drawn.
        drawItem(canvas, 1, 0, largePaint);
        for (int i = 1; i <= selectedIndex; ++i) {
            drawItem(canvas, -1, i, smallPaint);
        }
        for (int i = 1; selectedIndex + i < items.size(); ++i) {
            drawItem(canvas, 1, i, smallPaint);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        int originWidth = MeasureSpec.getSize(width);
        int originHeight = MeasureSpec.getSize(height);
        float density = context.getResources().getDisplayMetrics().density;
        // Example: at density 3 the large text is 70 px and the small text 35 px, so items sit 2.7
        // * 35 = 94.5 px apart.
        largeTextSize = 70.0F * density / 3;
        smallTextSize = largeTextSize / 2;

        largePaint.setTextSize(largeTextSize);
        smallPaint.setTextSize(smallTextSize);
        // 以上做法建立在假定最宽的字非两位数即四位数的基础上
        float tempWidth = largePaint.measureText("0000") + 2 * unitPaint.measureText("时");
        Paint.FontMetricsInt largeFMInt = largePaint.getFontMetricsInt();
        Paint.FontMetricsInt smallFMInt = smallPaint.getFontMetricsInt();
        // Tall enough for the centre line plus four small lines.
        float tempHeight = (largeFMInt.bottom - largeFMInt.top) + 4 * (smallFMInt.bottom - smallFMInt.top);
        // When neither side is WRAP_CONTENT, the size from super.onMeasure stands.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension((int) tempWidth, (int) tempHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension((int) tempWidth, originHeight);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(originWidth, (int) tempHeight);
        }

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A release without a drag only clears the offset, so no snap runs and the
                // listener is not called.
                if (Math.abs(scrollOffset) < 1.0E-4D) {
                    scrollOffset = 0;
                    return true;
                } else {
                    if (scrollTask != null) {
                        scrollTask.cancel();
                        scrollTask = null;
                    }
                    // Any running snap is dropped, and a fresh one ticks every 10 ms starting now.
                    scrollTask = new ScrollTask(handler);
                    timer.schedule(scrollTask, 0, 10L);
                    return true;
                }
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                // Passing half a spacing rotates the list by one and removes a full spacing: with
                // 94.5 px spacing, an offset of 50 becomes -44.5, so the text keeps its place on
                // screen. Dragging down brings the previous item to the centre, and dragging up
                // brings the next one.
                if (scrollOffset > ITEM_SPACING_RATIO * smallTextSize / 2.0F) {
                    rotateItemsBackward();
                    scrollOffset -= ITEM_SPACING_RATIO * smallTextSize;
                } else if (scrollOffset < -ITEM_SPACING_RATIO * smallTextSize / 2.0F) {
                    rotateItemsForward();
                    scrollOffset += ITEM_SPACING_RATIO * smallTextSize;
                }
                lastTouchY = event.getY();
                invalidate();
                return true;
        }
        return true;
    }

    /**
     * Unlike setValue, this matches the raw item text with no formatting.
     */
    public void setDefaultValue(@NonNull String defaultValue) {
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); ++i) {
                if (defaultValue.equals(items.get(i))) {
                    setSelectPosition(i);
                    return;
                }
            }
        }
    }

    public void setOnSelectListener(OnSelectListener mListener) {
        this.listener = mListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor's timer covers the first attach. A cancelled Timer cannot schedule
        // again, so a new one is made here only after a detach.
        if (timer == null) {
            timer = new Timer();
            // Resumes a snap animation that was still running when the view was detached.
            if (scrollTask != null) {
                scrollTask = new ScrollTask(handler);
                timer.schedule(scrollTask, 0, 10L);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling drops any running snap but leaves scrollTask set, so onAttachedToWindow
            // can restart it.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sets the unit label drawn after the centre value; an empty or null label draws nothing.
     */
    public void setText(String mText) {
        this.unitText = mText;
    }

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }
}
