/*
 * Draws evenly spaced grid lines across the whole view, 4 rows by 3 columns by default.
 * WrappedDecor then draws the wrapped inner decor over the grid. The counts are parceled after the
 * inner decor, matching the read order of the Parcel constructor.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.DensityUtils;

public class GridDecor extends WrappedDecor {

    public static final Creator<GridDecor> CREATOR = new Creator<GridDecor>() {
        @Override
        public GridDecor createFromParcel(Parcel in) {
            return new GridDecor(in);
        }

        @Override
        public GridDecor[] newArray(int size) {
            return new GridDecor[size];
        }
    };
    /**
     * Number of bands, so rowCount - 1 lines are drawn; a count of 0 or 1 draws no lines, and the
     * loop never reaches its division.
     */
    private final int rowCount;
    private final int columnCount;

    public GridDecor(GuidesDecor innerDecor) {
        this(4, 3, innerDecor);
    }

    public GridDecor(int rowCount, int columnCount, GuidesDecor innerDecor) {
        super(innerDecor);
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public void drawSelf(View view, Canvas canvas, Paint paint) {
        // The Paint is shared along the decor chain, so it is reset before this decor applies its
        // own color and width.
        paint.reset();
        paint.setColor(0x66FFFFFF);
        paint.setStrokeWidth(DensityUtils.dp(1.0F));
        for (int columnIndex = 1; columnIndex < columnCount; columnIndex++) {
            // Multiplying by 1f before dividing keeps the fraction; a width of 1080 with 3 columns
            // gives lines at 360 and 720.
            float x = view.getWidth() * columnIndex * 1f / columnCount;
            canvas.drawLine(x, 0, x, view.getHeight(), paint);
        }
        for (int rowIndex = 1; rowIndex < rowCount; rowIndex++) {
            float y = view.getHeight() * rowIndex * 1f / rowCount;
            canvas.drawLine(0, y, view.getWidth(), y, paint);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.rowCount);
        dest.writeInt(this.columnCount);
    }

    public GridDecor(Parcel in) {
        // The superclass reads the inner decor first because writeToParcel wrote it first.
        super(in);
        this.rowCount = in.readInt();
        this.columnCount = in.readInt();
    }
}
