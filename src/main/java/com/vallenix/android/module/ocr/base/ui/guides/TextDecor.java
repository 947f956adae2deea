/*
 * Draws a multi-line string centered horizontally in the view, with the text block centered at a
 * fraction of the view height. It wraps no other decor, and it delegates setInsets and
 * setOrientation to GuidesDecorUtils. The text and bias are parceled in the order the Parcel
 * constructor reads them.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.GuidesDecorUtils;

public class TextDecor implements GuidesDecor {

    public static final Creator<TextDecor> CREATOR = new Creator<TextDecor>() {
        @Override
        public TextDecor createFromParcel(Parcel in) {
            return new TextDecor(in);
        }

        @Override
        public TextDecor[] newArray(int size) {
            return new TextDecor[size];
        }
    };
    private final String text;
    // fraction
    private final float textVerticalBias;

    public TextDecor(String text, float textVerticalBias) {
        this.text = text;
        this.textVerticalBias = textVerticalBias;
    }

    public static void drawText(View target, Canvas canvas, Paint paint,
                                String text, int spaceSize, float verticalBias) {
        // String.split drops trailing empty entries, so a final newline adds no line.
        String[] lines = text.split("\n");
        int[] lineWidthArray = new int[lines.length];
        Rect bounds = new Rect();
        int height = 0;
        int textContentHeight = 0;
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            // Each line's width is kept for centering, and its height is added to the block
            // height. textContentHeight ends up holding the height of the last measured line,
            // which sets the spacing between lines.
            paint.getTextBounds(lines[lineIndex], 0, lines[lineIndex].length(), bounds);
            lineWidthArray[lineIndex] = bounds.width();
            height += bounds.height();
            textContentHeight = bounds.height();
        }
        int textBlockHeight = height + spaceSize * (lines.length - 1);
        int textTopDy = (int) Math.max(0, target.getHeight() * verticalBias - textBlockHeight / 2f);
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            int lineWidth = lineWidthArray[lineIndex];
            // The y value is the baseline for Canvas.drawText; in the example above, the lines
            // fall at 930 and 1020.
            canvas.drawText(
                    lines[lineIndex],
                    (target.getWidth() - lineWidth) / 2f,
                    textTopDy + (textContentHeight + spaceSize) * (lineIndex),
                    paint
            );
        }
    }

    @Override
    public void draw(View view, Canvas canvas, Paint paint) {
        // Skips drawing before layout, or when the view has zero size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        // The shared Paint is reset so that strokes or colors left by earlier decors do not change
        // the text.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(DensityUtils.sp(18.0F));
        paint.setShadowLayer(12, 0, 4, 0x80000000);
        drawText(view, canvas, paint, text, DensityUtils.dp(15.0F), textVerticalBias);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeFloat(this.textVerticalBias);
    }

    public TextDecor(Parcel in) {
        this.text = in.readString();
        this.textVerticalBias = in.readFloat();
    }

    @Override
    public void setInsets(Rect insets) {
        GuidesDecorUtils.updateBounds(this, insets);
    }

    @Override
    public boolean setOrientation(int orientation, boolean upsideDown) {
        return GuidesDecorUtils.canHandle(this, orientation, upsideDown);
    }
}
