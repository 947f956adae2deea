/*
 * Shows an image scaled to fit and centered inside a fixed dp padding, and draws white L-shaped
 * marks at the four corners of the band where the image appears. Both getCropRect and onDraw
 * derive that band from the content width and the drawable's aspect ratio. The activity reads
 * getCropRect to bound its scan-line animation.
 */
package com.vallenix.android.cet.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DimenUtils2;

public class ScanCornerImageView extends AppCompatImageView {
    public Paint paint = new Paint();
    public Rect cropRect = new Rect();
    public final int strokeWidth = 4;
    public final int cornerLength = 25;
    public final int padding = 8;

    {
        init();
    }

    public ScanCornerImageView(Context context) {
        super(context);
    }

    public ScanCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void init() {
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        int padding = DimenUtils2.dp(this.padding);
        setPadding(padding, padding, padding, padding);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    /**
     * Returns the image's own area. Suppose dp(8) is 24 px, the view is 1080 x 1920 and the image
     * is 3000 x 4000. The content width is 1080 - 48 = 1032 and the scaled height is 1032 * 4000 /
     * 3000 = 1376. The padded band is (0, 248, 1080, 1672), and the returned rect, inset by 24 px,
     * is (24, 272, 1056, 1648). Without a drawable it returns an empty rect.
     */
    public Rect getCropRect() {
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return new Rect();
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        int imageViewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int padding = DimenUtils2.dp(this.padding);
        int imageViewScaledHeight = imageViewWidth * imageHeight / imageWidth;
        cropRect.set(0, (getHeight() - imageViewScaledHeight) / 2 - padding,
                getWidth(),
                (getHeight() + imageViewScaledHeight) / 2 + padding);
        return new Rect(cropRect.left + padding, cropRect.top + padding,
                cropRect.right - padding, cropRect.bottom - padding);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        int imageViewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int padding = DimenUtils2.dp(this.padding);
        int imageViewScaledHeight = imageViewWidth * imageHeight / imageWidth;
        cropRect.set(0, (getHeight() - imageViewScaledHeight) / 2 - padding, getWidth(),
                (getHeight() + imageViewScaledHeight) / 2 + padding);
        // Clamped so a corner mark never runs past a band that is shorter than 25 dp on either
        // side.
        int cornerLength = Math.min(Math.min(cropRect.width(), cropRect.height()),
                DimenUtils2.dp(this.cornerLength));
        float strokeWidth = DimenUtils2.dp(this.strokeWidth);

        // top left
        canvas.drawRect(cropRect.left, cropRect.top,
                cropRect.left + strokeWidth, cropRect.top + cornerLength, paint);
        // Each corner is a full-length bar along one edge plus a bar along the other edge that
        // starts past the stroke width, so the two meet without overlapping.
        canvas.drawRect(cropRect.left + strokeWidth, cropRect.top,
                cropRect.left + cornerLength, cropRect.top + strokeWidth, paint);
        // top right
        canvas.drawRect(cropRect.right - strokeWidth, cropRect.top,
                cropRect.right, cropRect.top + cornerLength, paint);
        canvas.drawRect(cropRect.right - cornerLength, cropRect.top,
                cropRect.right - strokeWidth, cropRect.top + strokeWidth, paint);
        // bottom left
        canvas.drawRect(cropRect.left, cropRect.bottom - cornerLength,
                cropRect.left + strokeWidth, cropRect.bottom, paint);
        canvas.drawRect(cropRect.left + strokeWidth, cropRect.bottom - strokeWidth,
                cropRect.left + cornerLength, cropRect.bottom, paint);
        // bottom right
        canvas.drawRect(cropRect.right - cornerLength, cropRect.bottom - strokeWidth,
                cropRect.right, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right - strokeWidth, cropRect.bottom - cornerLength,
                cropRect.right, cropRect.bottom - strokeWidth, paint);
    }
}
