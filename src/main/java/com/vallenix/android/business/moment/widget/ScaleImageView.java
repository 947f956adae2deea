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
     * Fits the bitmap to targetWidth by targetHeight according to its height/width ratio, crops it,
     * then shows it as a rounded drawable.
     */
    public final void setCroppedBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        Bitmap bitmap2;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        double d = (double) height;
        double d2 = (double) width;
        double ratio = d / d2;
        // Ratios up to 0.72 and from 1.05 to 1.25 are fitted to targetHeight; ratios between 0.72
        // and 1.05, and above 1.25, are fitted to targetWidth.
        if ((ratio <= 0.72d || ratio >= 1.05d) && ratio <= 1.25d) {
            bitmap2 = PostImageUtil.scaleBitmap(bitmap, ((float) targetHeight) / ((float) height));
        } else {
            bitmap2 = PostImageUtil.scaleBitmap(bitmap, ((float) targetWidth) / ((float) width));
        }
        int width2 = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();
        if (ratio > 1.05d) {
            if (ratio > 1.86d) {
                // Very tall images skip the top 60 px, so the scaled height must be at least 60
                // plus the kept height.
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, 60, width2, Math.min(height2, targetHeight));
            } else if (ratio > 1.25d) {
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, width2, Math.min(height2, targetHeight));
            } else {
                int left = 0;
                if (width2 > targetWidth) {
                    left = (width2 - targetWidth) / 2;
                }
                // Ratios from 1.05 to 1.25 are fitted by height and centred horizontally; for
                // example, width2 200 and targetWidth 166 give offset 17.
                bitmap2 = Bitmap.createBitmap(bitmap2, left, 0, Math.min(width2, targetWidth), targetHeight);
            }
        } else if (ratio < 0.95d) {
            if (ratio < 0.5d) {
                // Very wide images start 40 px in from the left and keep width targetWidth.
                bitmap2 = Bitmap.createBitmap(bitmap2, 40, 0, targetWidth, height2);
            } else if (ratio < 0.72d) {
                int left = 0;
                if (width2 > targetWidth) {
                    left = (width2 - targetWidth) / 2;
                }
                bitmap2 = Bitmap.createBitmap(bitmap2, left, 0, Math.min(width2, targetWidth), targetHeight);
            } else {
                int top = 0;
                if (height2 > targetHeight) {
                    top = (height2 - targetHeight) / 2;
                }
                // Ratios from 0.72 to 0.95 are fitted by width and centred vertically.
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, top, width2, Math.min(height2, targetHeight));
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
     * Only mode 1 sets an image; any other mode leaves the current drawable unchanged.
     */
    public void setImageBitmap(Bitmap bitmap, int mode, int width, int height) {
        if (mode == 1) {
            setCroppedBitmap(bitmap, width, height);
        }
    }
}
