/*
 * Draws a grid of day cells in seven Monday-first columns, either one week (calendarType 1) or a
 * whole month (calendarType 2), and lets a tap select a day. setup() fixes firstDayTime and the
 * cell range firstIndex..lastIndex. onMeasure sizes the height from getLineCount(), onDraw walks
 * the cells from firstDayTime one calendar day at a time, and onTouchEvent maps a tap back through
 * the same index arithmetic. Days are compared by exact millisecond equality, so selectedTime,
 * todayTime and the lecture times only match cells when they are day starts.
 */
package com.vallenix.android.module.jingpinban.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.module.jingpinban.R;

import java.util.Calendar;

import unnamed.DensityUtils;
import unnamed.TimeUtils3;

public class JpbCalendarView extends View {
    /**
     * Loaded once when the class is first used and shared by every instance; drawBitmapCentered
     * centers them in a cell without scaling.
     */
    public static Bitmap selectBitmap = ImageUtils.getBitmap(R.drawable.jpb_calendar_day_bg_select);
    public static Bitmap todayBitmap = ImageUtils.getBitmap(R.drawable.jpb_calendar_day_bg_today);

    public Paint paint = new Paint();
    // 1 为周视图，2 为月视图
    public final int calendarType;
    /**
     * Row height in pixels, from the itemHeight attribute or 40dp by default.
     */
    public int itemHeight;
    /**
     * Set from the view width at the start of each onDraw; getCellIndex depends on this value.
     */
    public int itemWidth;
    public float downX;
    public float downY;
    /**
     * Start of the day drawn in cell firstIndex: the Monday of the week in week mode, or the 1st
     * of the month in month mode.
     */
    public long firstDayTime;
    /**
     * Cells are numbered row by row, seven per row, so in month mode the first day can sit mid-row
     * and cells before firstIndex stay empty.
     */
    public int firstIndex;
    public int lastIndex;
    public long todayTime;
    public long selectedTime;
    public DateSelectListener dateSelectListener;
    public long lectureStartTime;
    public long lectureEndTime;

    // 测量时额外增加的高度
    public static final int extraHeight = DensityUtils.dp2px(3);

    public JpbCalendarView(Context context) {
        this(context, null);
    }

    public JpbCalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JpbCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.JpbCalendarView);
        itemHeight = array.getDimensionPixelSize(R.styleable.JpbCalendarView_itemHeight, DensityUtils.dp2px(40f));
        calendarType = array.getInt(R.styleable.JpbCalendarView_calendarType, 2);
        array.recycle();
        paint.setFakeBoldText(true);
        setup(Calendar.getInstance());
    }

    /**
     * 初始化
     */
    public void setup(Calendar cal) {
        // Normalizing to the start of the day makes cell times comparable by equality with
        // todayTime and selectedTime.
        cal.setTimeInMillis(TimeUtils3.getDayStart(cal.getTimeInMillis()));
        if (calendarType == 1) {
            firstIndex = 0;
            lastIndex = 6;
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 2 makes Monday 0,
            // and Sunday's -1 is mapped to 6. For example, a Wednesday (4) gives 2, and going back
            // 2 days lands on Monday.
            int weekday = cal.get(Calendar.DAY_OF_WEEK) - 2;
            if (weekday == -1) {
                weekday = 6;
            }
            cal.add(Calendar.DAY_OF_MONTH, -weekday);
            this.firstDayTime = cal.getTimeInMillis();
        } else {
            // 置为当前月第一天
            cal.set(Calendar.DAY_OF_MONTH, 1);
            firstDayTime = cal.getTimeInMillis();
            int weekday = cal.get(Calendar.DAY_OF_WEEK);
            // Same Monday-first mapping for the month's first day. For example, a 31-day month
            // starting on Sunday gives firstIndex 6 and lastIndex 36, which is six rows.
            weekday = weekday == 1 ? 6 : weekday - 2;
            firstIndex = weekday;
            lastIndex = weekday + cal.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
        }
        // In week mode this also resets the selection to today.
        refreshToday();
    }

    /**
     * Only redraws; dateSelectListener is not notified, unlike a tap.
     */
    public void setSelectTime(long time) {
        this.selectedTime = time;
        invalidate();
    }

    public void setLectureTime(long startTime, long endTime) {
        this.lectureStartTime = startTime;
        this.lectureEndTime = endTime;
        invalidate();
    }

    /**
     * Week mode forces the selection back to today, while month mode keeps whatever was selected.
     */
    public final void refreshToday() {
        todayTime = TimeUtils3.getTodayStart();
        if (calendarType == 1) {
            selectedTime = todayTime;
        }
    }

    /**
     * Recomputes the last index from firstDayTime instead of reading the field. For example,
     * firstIndex 6 with 31 days gives 36 / 7 + 1 = 6 rows.
     */
    public int getLineCount() {
        if (calendarType == 1) {
            return 1;
        }
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(firstDayTime);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int lastIndex = firstIndex + lastDay - 1;
        return lastIndex / 7 + 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division, so pixels left over when the width is not a multiple of 7 stay empty
        // at the right edge.
        itemWidth = getWidth() / 7;

        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(firstDayTime);

        // The calendar advances one day per cell, so cell firstIndex + k shows firstDayTime plus k
        // days; Calendar.add keeps the local time of day, so each value stays a day start across
        // daylight-saving changes.
        for (int position = firstIndex; position <= lastIndex; position++) {
            int left = position % 7 * itemWidth;
            int top = position / 7 * itemHeight;

            long curTime = cal.getTimeInMillis();
            // bg
            if (curTime == selectedTime) {
                drawBitmapCentered(canvas, left, top, selectBitmap);
                paint.setColor(getResources().getColor(R.color.jpb_calendar_day_text_select));
            } else if (curTime == todayTime) {
                drawBitmapCentered(canvas, left, top, todayBitmap);
                paint.setColor(getResources().getColor(R.color.jpb_calendar_day_text_today));
            } else if (curTime < todayTime) {
                paint.setColor(getResources().getColor(R.color.jpb_calendar_day_text_before));
            } else {
                paint.setColor(getResources().getColor(R.color.jpb_calendar_day_text_future));
            }

            // date
            drawTextCentered(canvas, left, top, String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));

            // mark
            if (curTime != selectedTime) {
                drawLectureMarker(canvas, left, top, curTime);
            }

            cal.add(Calendar.DATE, 1);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always set exactly to rows times itemHeight plus extraHeight, whatever
        // height the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getLineCount() * itemHeight + extraHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                int cellIndex = getCellIndex(upX, upY);
                // Releases on empty cells before firstIndex or after lastIndex are ignored.
                if (cellIndex < firstIndex || cellIndex > lastIndex) {
                    break;
                }
                int downIndex = getCellIndex(downX, downY);
                // It only counts as a tap when press and release fall in the same cell, so a drag
                // across cells selects nothing.
                if (cellIndex == downIndex) {
                    // 事件为点击
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(firstDayTime);
                    // Counts calendar days from the first cell, as onDraw does. For example, cell
                    // firstIndex + 3 gives the day start three days after firstDayTime.
                    cal.add(Calendar.DATE, cellIndex - firstIndex);
                    selectedTime = cal.getTimeInMillis();
                    invalidate();
                    if (dateSelectListener != null) {
                        dateSelectListener.onDateSelected(selectedTime);
                    }
                }
                break;
            default:
                break;
        }
        // The view is clickable, so super consumes ACTION_DOWN; that is what lets the later
        // ACTION_UP reach this method.
        return super.onTouchEvent(event);
    }

    public final int getCellIndex(float x, float y) {
        // Column plus row times seven. For example, with itemWidth 100 and itemHeight 120, the
        // point (250, 130) gives 2 + 1 * 7 = 9.
        return ((int) x) / itemWidth + ((int) y) / itemHeight * 7;
    }

    public final void drawBitmapCentered(Canvas canvas, int offsetX, int offsetY,
                                    Bitmap subject) {
        int x = offsetX + (itemWidth / 2) - subject.getWidth() / 2;
        int y = offsetY + (itemHeight / 2) - subject.getHeight() / 2;
        canvas.drawBitmap(subject, x, y, null);
    }

    public final void drawTextCentered(Canvas canvas, int offsetX, int offsetY,
                                  String text) {
        paint.setTextSize(DensityUtils.sp2px(14));
        float stringWidth = paint.measureText(text);
        float x = offsetX + (itemWidth / 2) - stringWidth / 2;
        // Ascent is negative and descent positive, so moving the baseline by half of their
        // absolute sum below the cell's middle centers the glyphs vertically.
        float y = (offsetY + (itemHeight / 2)
                + Math.abs(paint.descent() + paint.ascent()) / 2);
        canvas.drawText(text, x, y, paint);
    }

    /**
     * This overwrites the paint color and text size; onDraw sets both again for each cell before
     * drawing the date. If the start and end times are the same day, only the start label is
     * shown.
     */
    public final void drawLectureMarker(Canvas canvas, int offsetX, int offsetY, long time) {
        paint.setColor(Color.parseColor("#FF6D25"));
        paint.setTextSize(DensityUtils.sp2px(10));
        String mark = null;
        if (time == lectureStartTime) {
            mark = "开始";
        } else if (time == lectureEndTime) {
            mark = "结束";
        }
        if (!TextUtils.isEmpty(mark)) {
            // 两种标记都按“开始”的宽度居中
            float stringWidth = paint.measureText("开始");
            float x = offsetX + (itemWidth / 2) - stringWidth / 2;
            // Puts the marker's vertical center 5dp above the bottom of the cell, under the date
            // number.
            float y = (offsetY + itemHeight - DensityUtils.dp2px(5)
                    + Math.abs(paint.descent() + paint.ascent()) / 2);
            canvas.drawText(mark, x, y, paint);
        }
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    /**
     * Called only after a tap selects a day, with that day's start time.
     */
    public interface DateSelectListener {
        void onDateSelected(long time);
    }

}
