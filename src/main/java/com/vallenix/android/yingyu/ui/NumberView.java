/*
 * Draws an integer as a row of digit images. setNum splits the number into decimal digits and
 * looks up one drawable per digit in a typed-array resource. onMeasure sizes the view to the
 * digits' intrinsic widths plus gaps, and onDraw lays them out left to right, each centered
 * vertically. Values from XML attributes go through the same setGap and setNum calls as values set
 * from code.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class NumberView extends View {

    public int gap;
    public int number;
    public int imgArrayId;
    public ArrayList<Drawable> drawables = new ArrayList<>();

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray arr = getContext().obtainStyledAttributes(attrs,
                R.styleable.NumberView, defStyle, 0);
        // With no gap attribute, digits touch each other (gap 0).
        gap = (int) arr.getDimension(R.styleable.NumberView_NumberView_gap, 0);
        number = arr.getInteger(R.styleable.NumberView_NumberView_num, 0);
        // 0 means no image array, which makes setNum leave the digit list empty.
        imgArrayId = arr.getResourceId(R.styleable.NumberView_NumberView_imgArrayId, 0);
        arr.recycle();
    }

    public NumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);

        setGap(gap);
        setNum(imgArrayId, number);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = getPaddingLeft();
        for(Drawable drawable : drawables) {
            // Centers each digit in the padded area; e.g. height 100, padding 10 top and bottom,
            // digit 40 tall gives y = 10 + (80 - 40) / 2 = 30.
            int y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()
                    - drawable.getIntrinsicHeight()) / 2;
            drawable.setBounds(x, y, x + drawable.getIntrinsicWidth(), y + drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            x += drawable.getIntrinsicWidth() + gap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for(Drawable drawable : drawables) {
            // Gap is added only before digits after the first, so three 20px digits with gap 4
            // give width 68 before padding.
            if(width > 0) {
                width += gap;
            }
            width += drawable.getIntrinsicWidth();
            if(height < drawable.getIntrinsicHeight()) {
                height = drawable.getIntrinsicHeight();
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // The parent's specs are replaced by AT_MOST specs of the content size, so the default
        // View measuring reports exactly that size whatever the parent offers.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    public int getNumber() {
        return number;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setNum(int imgArrayId, int number) {
        this.imgArrayId = imgArrayId;
        this.number = number;
        drawables.clear();
        if(imgArrayId <= 0) {
            return;
        }
        TypedArray arr = getResources().obtainTypedArray(imgArrayId);
        // Digits come out least significant first and are inserted at index 0, so the list ends in
        // reading order: 305 adds 5, then 0, then 3, giving [3, 0, 5]. The loop body runs once
        // before the exit test, so 0 still yields one drawable.
        for(int i = number; ; i /= 10) {
            int r = i % 10;
            // A digit without an entry is skipped rather than drawn, whether its index is past the
            // array's end or is a negative remainder from a negative number.
            if(r >= 0 && r < arr.length()) {
                drawables.add(0, arr.getDrawable(r));
            }
            if(i / 10 == 0) {
                break;
            }
        }
        requestLayout();
    }
}
