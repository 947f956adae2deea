/*
 * Draws a radar chart in a frame layout whose only children are the title text views made by
 * setData. The axis count is the title count. pointX and pointY place a point by axis index and by
 * ratio of radius(); onLayout uses them to put the titles past the axis ends, and onDraw uses them
 * for the grid, spokes, polygons and selection mark. Taps on a title go through select, which
 * stores the index, restyles the titles through the decorator, redraws and tells the listener.
 */
package com.vallenix.android.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

/**
 * A radar chart: one axis per title, starting straight up and going clockwise, a grid of rings,
 * and one polygon per data set (ratios 0..1 along the axes). The titles are text views at the
 * axis ends; tapping one selects that axis, which the title decorator restyles and each data
 * set marks with its icon.
 */
public class RadarChartView extends FrameLayout {

    /**
     * Gets the previous and the new axis index, and only for taps on a title.
     */
    public interface OnSelectListener {
        void onSelect(int lastPosition, int position);
    }

    public interface TitleDecorator {
        void decorate(TextView titleView, boolean selected);
    }

    /**
     * One series: ratios are read by axis index and clamped to 0..1, with missing or null entries
     * counting as 0; the colours and the stroke width in pixels are used as given.
     */
    public static class DataSet {
        /** No icon resource: the selected vertex is marked with a dot in the stroke colour. */
        public static final int DEFAULT_ICON = 0;

        public final List<Float> ratios;
        public final int fillColor;
        public final int strokeColor;
        public final int strokeWidth;
        public final int selectIcon;

        public DataSet(List<Float> ratios, int fillColor, int strokeColor, int strokeWidth, int selectIcon) {
            this.ratios = ratios;
            this.fillColor = fillColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
            this.selectIcon = selectIcon;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<TextView> titleViews = new ArrayList<>();
    private List<DataSet> dataSets = new ArrayList<>();
    private TitleDecorator titleDecorator;
    private OnSelectListener onSelectListener;
    /**
     * Index of the selected axis, reset to 0 by setData without calling the listener.
     */
    private int selection;

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A FrameLayout skips onDraw unless told it draws, and the whole chart is painted there.
        setWillNotDraw(false);
    }

    public RadarChartView setData(List<String> titles, List<DataSet> dataSets) {
        // The list is copied, so later changes to the caller's list do not alter the chart; the
        // DataSet objects themselves are shared.
        this.dataSets = new ArrayList<>(dataSets);
        removeAllViews();
        titleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            TextView titleView = new TextView(getContext());
            titleView.setText(titles.get(i));
            titleView.setGravity(Gravity.CENTER);
            final int position = i;
            titleView.setOnClickListener(v -> select(position, true));
            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            titleViews.add(titleView);
        }
        selection = 0;
        decorateTitles();
        return this;
    }

    public RadarChartView setTitleDecorator(TitleDecorator titleDecorator) {
        this.titleDecorator = titleDecorator;
        decorateTitles();
        return this;
    }

    public RadarChartView setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    /** Selects an axis without calling the listener. */
    public void setSelection(int position) {
        select(position, false);
    }

    private void select(int position, boolean notify) {
        // Out-of-range indices and the axis already selected are ignored, so the listener never
        // hears a no-op.
        if (position < 0 || position >= titleViews.size() || position == selection) {
            return;
        }
        int last = selection;
        selection = position;
        decorateTitles();
        invalidate();
        if (notify && onSelectListener != null) {
            onSelectListener.onSelect(last, position);
        }
    }

    private void decorateTitles() {
        if (titleDecorator == null) {
            return;
        }
        for (int i = 0; i < titleViews.size(); i++) {
            titleDecorator.decorate(titleViews.get(i), i == selection);
        }
    }

    private float radius() {
        // Keeps 40dp on each side for the titles and never goes below 0: a 300px by 400px view
        // with dp(40) at 80px gives 150 - 80 = 70.
        return Math.max(0, Math.min(getWidth(), getHeight()) / 2f - DensityUtils.dp(40));
    }

    private float pointX(int index, float ratio) {
        // Axis index over axis count gives a fraction of a turn, with sin for x and minus cos for
        // y. Index 0 points straight up and the indices go clockwise: with 4 axes, index 1 lands
        // at x = centre + r, y = centre.
        double angle = 2 * Math.PI * index / titleViews.size();
        return (float) (getWidth() / 2f + Math.sin(angle) * radius() * ratio);
    }

    private float pointY(int index, float ratio) {
        double angle = 2 * Math.PI * index / titleViews.size();
        return (float) (getHeight() / 2f - Math.cos(angle) * radius() * ratio);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each title is centred just beyond its axis end.
        float titleRatio = radius() <= 0 ? 0 : 1 + DensityUtils.dp(20) / radius();
        for (int i = 0; i < titleViews.size(); i++) {
            View title = titleViews.get(i);
            int w = title.getMeasuredWidth();
            int h = title.getMeasuredHeight();
            int x = Math.round(pointX(i, titleRatio) - w / 2f);
            int y = Math.round(pointY(i, titleRatio) - h / 2f);
            title.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = titleViews.size();
        // With fewer than three axes nothing is painted, since two points make no polygon; the
        // titles are still laid out.
        if (count < 3) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp(0.5f));
        paint.setColor(0xFFE4E7EE);
        for (int ring = 1; ring <= 4; ring++) {
            // Null ratios give 1 on every axis, so the scale alone sets each grid ring, in quarter
            // steps from 1/4 to the full radius.
            canvas.drawPath(polygon(null, ring / 4f), paint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(getWidth() / 2f, getHeight() / 2f, pointX(i, 1), pointY(i, 1), paint);
        }
        // Data sets are painted in list order, fill then outline then mark, so later ones cover
        // earlier ones.
        for (DataSet dataSet : dataSets) {
            Path path = polygon(dataSet.ratios, 1);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dataSet.fillColor);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dataSet.strokeWidth);
            paint.setColor(dataSet.strokeColor);
            canvas.drawPath(path, paint);
            drawSelectMark(canvas, dataSet);
        }
    }

    private Path polygon(List<Float> ratios, float scale) {
        Path path = new Path();
        for (int i = 0; i < titleViews.size(); i++) {
            float ratio = ratioAt(ratios, i) * scale;
            if (i == 0) {
                path.moveTo(pointX(i, ratio), pointY(i, ratio));
            } else {
                path.lineTo(pointX(i, ratio), pointY(i, ratio));
            }
        }
        path.close();
        return path;
    }

    private static float ratioAt(List<Float> ratios, int index) {
        if (ratios == null) {
            return 1;
        }
        Float ratio = index < ratios.size() ? ratios.get(index) : null;
        // Missing and null entries fall to 0, the centre; the others are clamped, so 1.3 draws at
        // the axis end.
        return ratio == null ? 0 : Math.max(0, Math.min(1, ratio));
    }

    private void drawSelectMark(Canvas canvas, DataSet dataSet) {
        float x = pointX(selection, ratioAt(dataSet.ratios, selection));
        float y = pointY(selection, ratioAt(dataSet.ratios, selection));
        // A zero icon id, or a lookup that yields null, falls back to the dot; any other icon is
        // drawn as a 16dp square centred on the vertex.
        Drawable icon = dataSet.selectIcon == DataSet.DEFAULT_ICON ? null : ContextCompat.getDrawable(getContext(), dataSet.selectIcon);
        if (icon == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            // A 4dp white circle under a 2.5dp circle in the stroke colour leaves a white ring
            // around the dot.
            canvas.drawCircle(x, y, DensityUtils.dp(4), paint);
            paint.setColor(dataSet.strokeColor);
            canvas.drawCircle(x, y, DensityUtils.dp(2.5f), paint);
            return;
        }
        int half = DensityUtils.dp(8);
        icon.setBounds(Math.round(x) - half, Math.round(y) - half, Math.round(x) + half, Math.round(y) + half);
        icon.draw(canvas);
    }
}
