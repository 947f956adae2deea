/*
 * Image view that scales its source to the measured width, keeping the aspect ratio, and shows
 * only the top part that fits the measured height. Setting a bitmap or a resource only stores it
 * in sourceBitmap or sourceDrawable and requests layout. onMeasure then computes the size and
 * passes the cropped bitmap to the base ImageView, which draws it with the FIT_XY scale type that
 * the constructor and setScaleType always apply.
 */
package com.vallenix.android.yingyu.ui.topcrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.vallenix.android.yingyu.ui.R;

import unnamed.DensityUtils;

public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        this(context, null);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopCropImageView);

            sourceDrawable = typedArray.getDrawable(R.styleable.TopCropImageView_cet_src);

            typedArray.recycle();
        }

        // FIT_XY stretches the already-cropped bitmap to the view bounds.
        super.setScaleType(ScaleType.FIT_XY);
    }

    /**
     * 精确测量时使用给定尺寸，否则使用默认尺寸
     */
    public int measureDimension(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        // Width and height both fall back to 22dp under AT_MOST or UNSPECIFIED, so the view needs
        // exact sizes to show more than that.
        return DensityUtils.dp2px(22);
    }

    public void setHeight(int height) {

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Does nothing until the view has layout params, for example before it is added to a
        // parent.
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Clearing the other source keeps only one source active; onMeasure checks sourceDrawable
        // first.
        sourceDrawable = null;
        sourceBitmap = bitmap;
        requestLayout();
    }

    @Override
    public void setImageResource(int resId) {
        sourceDrawable = ContextCompat.getDrawable(getContext(), resId);
        sourceBitmap = null;
        requestLayout();
    }

    /**
     * 将图片等比铺满宽，然后取上部剪裁填充高度
     */
    public void setScaledBitmap(Bitmap bitmap, int nWidth, int nHeight) {
        if (!(nWidth > 0 && nHeight > 0 && bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0)) {
            return;
        }

        final float scale = 1.0f * nWidth / bitmap.getWidth();
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, nWidth, (int) (bitmap.getHeight() * scale), true);
        // Example: a 500x1000 bitmap with nWidth 1000 and nHeight 300 scales by 2.0 to 1000x2000
        // and keeps its top 1000x300. A 500x100 bitmap becomes 1000x200 and is kept whole, then
        // FIT_XY stretches it to the view height.
        super.setImageBitmap(Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), Math.min(nHeight, scaledBitmap.getHeight())));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int finalWidth = measureDimension(widthMeasureSpec);
        final int finalHeight = measureDimension(heightMeasureSpec);

        viewWidth = finalWidth;
        viewHeight = finalHeight;

        setMeasuredDimension(finalWidth, finalHeight);

        // Only a BitmapDrawable source is scaled here; a drawable of another type stays stored but
        // is not passed to the base view by this method.
        if (sourceDrawable instanceof BitmapDrawable) {
            setScaledDrawable((BitmapDrawable) sourceDrawable, finalWidth, finalHeight);
        } else if (sourceBitmap != null) {
            setScaledBitmap(sourceBitmap, finalWidth, finalHeight);
        }
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // 目前的实现是固定用FitXY的
        super.setScaleType(ScaleType.FIT_XY);
    }

    public Drawable sourceDrawable = null;
    public Bitmap sourceBitmap = null;

    /**
     * Sizes recorded by the latest onMeasure call.
     */
    public int viewWidth;
    public int viewHeight;

    public void setScaledDrawable(BitmapDrawable bitmapDrawable, int nWidth, int nHeight) {
        if (!(nWidth > 0 && nHeight > 0) || bitmapDrawable == null) {
            return;
        }

        setScaledBitmap(bitmapDrawable.getBitmap(), nWidth, nHeight);
    }
}
