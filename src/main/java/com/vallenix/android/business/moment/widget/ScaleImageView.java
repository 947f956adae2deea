package com.vallenix.android.business.moment.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallenix.android.business.moment.utils.PostImageUtil;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class ScaleImageView extends AppCompatImageView {
    /**
     * Fits the bitmap to the target i by i2 according to its height/width ratio, crops it, then
     * shows it as a rounded drawable.
     */
    public final void setCroppedBitmap(Bitmap bitmap, int i, int i2) {
        Bitmap bitmap2;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        double d = (double) height;
        double d2 = (double) width;
        double d3 = d / d2;
        // Ratios up to 0.72 and from 1.05 to 1.25 are fitted to height i2; ratios between 0.72 and
        // 1.05, and above 1.25, are fitted to width i.
        if ((d3 <= 0.72d || d3 >= 1.05d) && d3 <= 1.25d) {
            bitmap2 = PostImageUtil.scaleBitmap(bitmap, ((float) i2) / ((float) height));
        } else {
            bitmap2 = PostImageUtil.scaleBitmap(bitmap, ((float) i) / ((float) width));
        }
        int width2 = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();
        if (d3 > 1.05d) {
            if (d3 > 1.86d) {
                // Very tall images skip the top 60 px, so the scaled height must be at least 60
                // plus the kept height.
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, 60, width2, Math.min(height2, i2));
            } else if (d3 > 1.25d) {
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, width2, Math.min(height2, i2));
            } else {
                int i3 = 0;
                if (width2 > i) {
                    i3 = (width2 - i) / 2;
                }
                // Ratios from 1.05 to 1.25 are fitted by height and centred horizontally; for
                // example, width2 200 and i 166 give offset 17.
                bitmap2 = Bitmap.createBitmap(bitmap2, i3, 0, Math.min(width2, i), i2);
            }
        } else if (d3 < 0.95d) {
            if (d3 < 0.5d) {
                // Very wide images start 40 px in from the left and keep width i.
                bitmap2 = Bitmap.createBitmap(bitmap2, 40, 0, i, height2);
            } else if (d3 < 0.72d) {
                int i4 = 0;
                if (width2 > i) {
                    i4 = (width2 - i) / 2;
                }
                bitmap2 = Bitmap.createBitmap(bitmap2, i4, 0, Math.min(width2, i), i2);
            } else {
                int i5 = 0;
                if (height2 > i2) {
                    i5 = (height2 - i2) / 2;
                }
                // Ratios from 0.72 to 0.95 are fitted by width and centred vertically.
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, i5, width2, Math.min(height2, i2));
            }
        }
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(getResources(), bitmap2);
        create.setCornerRadius(PostImageUtil.strokeWidth);
        setImageDrawable(create);
    }

    public ScaleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Only mode 1 sets an image; any other i leaves the current drawable unchanged.
     */
    public void setImageBitmap(Bitmap bitmap, int i, int i2, int i3) {
        if (i == 1) {
            setCroppedBitmap(bitmap, i2, i3);
        }
    }
}
