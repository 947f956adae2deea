/*
 * SurfaceView that paints a 3x3 guide grid of half-transparent white lines over its content. Every
 * constructor runs initView, which calls setWillNotDraw(false), because a SurfaceView otherwise
 * skips onDraw, and then builds the paint that onDraw uses.
 */
package com.vallenix.android.module.yingyu.ocr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

public class GridSurfaceView extends SurfaceView {

    public Paint gridPaint;

    public GridSurfaceView(Context context) {
        super(context);
        initView();
    }

    public GridSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GridSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    public final void initView() {
        setWillNotDraw(false);
        initPaint();
    }

    public final void initPaint() {
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(2);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.WHITE);
        // Applied after setColor, because setColor also sets alpha and would otherwise leave the
        // lines opaque.
        gridPaint.setAlpha(127);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // Integer division: for a 1000 px wide canvas the vertical lines fall at 333 and 666; rows
        // are split the same way.
        int cellWidth = w / 3;
        canvas.drawLine(cellWidth * 2, 0, cellWidth * 2, h, gridPaint);
        canvas.drawLine(cellWidth, 0, cellWidth, h, gridPaint);

        int cellHeight = h / 3;
        canvas.drawLine(0, cellHeight * 2, w, cellHeight * 2, gridPaint);
        canvas.drawLine(0, cellHeight, w, cellHeight, gridPaint);
    }
}
