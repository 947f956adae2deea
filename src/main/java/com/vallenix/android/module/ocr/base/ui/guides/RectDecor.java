/*
 * Darkens everything outside a centered focus rectangle with a fixed width-to-height ratio,
 * outlines its corners with an EdgeDrawer, and then lets the wrapped decor draw on top. drawSelf
 * starts from the view size, removes the last insets given to setInsets and the minimum margins,
 * and then shrinks the result to the ratio. The result stays in a field that getFocusRect returns.
 * Insets and the rectangle are not parceled, while the EdgeDrawer is parceled as a nested
 * Parcelable.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.DensityUtils;

/**
 * 矩形覆盖层。
 */
public class RectDecor extends WrappedDecor {

    public static final Creator<RectDecor> CREATOR = new Creator<RectDecor>() {
        @Override
        public RectDecor createFromParcel(Parcel in) {
            return new RectDecor(in);
        }

        @Override
        public RectDecor[] newArray(int size) {
            return new RectDecor[size];
        }
    };
    /**
     * Width divided by height; the preview's 0.69 gives a rectangle taller than it is wide.
     */
    private final float ratio;
    private final int minHorizontalMargin;
    private final int minVerticalMargin;
    private final int maskColor;
    private final EdgeDrawer edgeDrawer;
    /**
     * Reused and overwritten on every draw; getFocusRect returns this same object.
     */
    private final transient RectF rect = new RectF();
    private transient Rect insets;

    public RectDecor(float ratio, int minHorizontalMargin, int minVerticalMargin,
                     int maskColor, EdgeDrawer edgeDrawer, GuidesDecor innerDecor) {
        super(innerDecor);
        this.ratio = ratio;
        this.minHorizontalMargin = minHorizontalMargin;
        this.minVerticalMargin = minVerticalMargin;
        this.maskColor = maskColor;
        this.edgeDrawer = edgeDrawer;
    }

    public RectDecor(float ratio, int minHorizontalMargin, int minVerticalMargin,
                     GuidesDecor innerDecor) {
        // Supplies a default mask color and a default EdgeDrawer whose sizes come from
        // DensityUtils.dp.
        this(ratio, minHorizontalMargin, minVerticalMargin, 0x99000000,
                new EdgeDrawer(DensityUtils.dp(5.0F), DensityUtils.dp(20.0F), 0xFF3C7CFC), innerDecor);
    }

    @Override
    public void drawSelf(View view, Canvas canvas, Paint paint) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        if (insets != null) {
            rect.set(insets.left,
                    insets.top,
                    view.getWidth() - insets.right,
                    view.getHeight() - insets.bottom);
        }
        // The margins are taken from each side. If a margin exceeds half the available space, the
        // size becomes non-positive and drawing stops below. The rect keeps those values, so
        // getFocusRect then returns null.
        rect.set(rect.left + minHorizontalMargin, rect.top + minVerticalMargin,
                rect.right - minHorizontalMargin, rect.bottom - minVerticalMargin);
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        // When the space is too wide, the width is cut, e.g. 1200x1500 with ratio 0.69 gives width
        // 1035 and shifts left by 82.5. Otherwise the height is cut, e.g. 1000x1500 gives height
        // 1449 and shifts top by 25.5.
        if (rect.width() / rect.height() > ratio) {
            int widthAfterAlign = (int) (rect.height() * ratio);
            rect.left += (rect.width() - widthAfterAlign) / 2;
            rect.right = rect.left + widthAfterAlign;
        } else {
            int heightAfterAlign = (int) (rect.width() / ratio);
            rect.top += (rect.height() - heightAfterAlign) / 2;
            rect.bottom = rect.top + heightAfterAlign;
        }
        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Four bands, a full-width top band, a bottom band, and left and right bands between them,
        // leave the focus rectangle uncovered.
        canvas.drawRect(0, 0, view.getWidth(), rect.top, paint);
        canvas.drawRect(0, rect.bottom, view.getWidth(), view.getBottom(), paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
        canvas.drawRect(rect.right, rect.top, view.getWidth(), rect.bottom, paint);
        // The corners are drawn after the mask so they lie on top of it.
        edgeDrawer.draw(canvas, rect);
    }

    public RectF getFocusRect() {
        // Null before the first draw, when the rect is still empty, or after a draw that
        // collapsed; otherwise the live object, which the next draw changes.
        if (rect.isEmpty()) {
            return null;
        }
        return rect;
    }

    @Override
    public void setInsets(Rect insets) {
        // The inner decor receives the insets first; here only the reference is kept for the next
        // drawSelf.
        super.setInsets(insets);
        this.insets = insets;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.ratio);
        dest.writeInt(this.minHorizontalMargin);
        dest.writeInt(this.minVerticalMargin);
        dest.writeInt(this.maskColor);
        dest.writeParcelable(this.edgeDrawer, flags);
    }

    public RectDecor(Parcel in) {
        // Reads the inner decor first, then the fields in the order writeToParcel writes them.
        super(in);
        this.ratio = in.readFloat();
        this.minHorizontalMargin = in.readInt();
        this.minVerticalMargin = in.readInt();
        this.maskColor = in.readInt();
        this.edgeDrawer = in.readParcelable(EdgeDrawer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
