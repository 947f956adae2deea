/*
 * Draws an optional left bitmap, one line of text and an optional right bitmap in a row on a plain
 * View, with no child views. The constructor reads XML attributes into the public fields, sets up
 * the shared Paint and turns drawable resources into bitmaps through loadBitmap. When the size is
 * not exact, onMeasure sizes the view from those same fields. onDraw then places the pieces left
 * to right with a running x offset, in the same order measureWidth sums them.
 */
package com.vallenix.android.yingyu.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.vallenix.android.yingyu.ui.R;

import unnamed.DensityUtils;

/**
 * 各种图片文字按钮：左图、文字、右图
 */
public class CetImageButton extends View {
    public Bitmap leftBitmap;
    public Bitmap rightBitmap;
    /**
     * Shared by text drawing, text measuring and bitmap drawing; its size and typeface are set
     * once in the constructor, and its color is reset before each piece is drawn.
     */
    public final Paint paint = new Paint();
    public final Rect textBounds = new Rect();
    public int textColor = 0xff3c464f;
    public int textSize = DensityUtils.sp2px(14);
    public int textStyle = 0;
    public String text;
    public int textHeight;
    public int textMarginTop = 0;
    public int textMarginRight = DensityUtils.dp2px(3);
    public int textMarginLeft = DensityUtils.dp2px(3);

    public int leftImgMarginTop = 0;
    public int rightImgMarginTop = 0;
    public int measuredWidth;
    public int measuredHeight;

    public CetImageButton(Context context) {
        this(context, null);
    }

    public CetImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        int leftImgRes = 0;
        int rightImgRes = 0;
        // Empty default when there are no attributes; with attributes, a missing cet_text makes
        // getString return null, and null text is skipped in both measuring and drawing.
        text = "";

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CetImageButton);
            leftImgRes = a.getResourceId(R.styleable.CetImageButton_cet_leftImgRes, 0);
            rightImgRes = a.getResourceId(R.styleable.CetImageButton_cet_rightImgRes, 0);
            leftImgMarginTop = a.getDimensionPixelOffset(R.styleable.CetImageButton_cet_leftImgMarginTop, leftImgMarginTop);
            rightImgMarginTop = a.getDimensionPixelOffset(R.styleable.CetImageButton_cet_rightImgMarginTop, rightImgMarginTop);
            textMarginTop = a.getDimensionPixelOffset(R.styleable.CetImageButton_cet_textMarginTop, textMarginTop);
            textMarginRight = a.getDimensionPixelOffset(R.styleable.CetImageButton_cet_textMarginRight, textMarginRight);
            textMarginLeft = a.getDimensionPixelOffset(R.styleable.CetImageButton_cet_textMarginLeft, textMarginLeft);
            text = a.getString(R.styleable.CetImageButton_cet_text);
            textColor = a.getColor(R.styleable.CetImageButton_cet_textColor, textColor);
            textSize = a.getDimensionPixelSize(R.styleable.CetImageButton_cet_textSize, textSize);
            // Passed to Typeface.defaultFromStyle, so 0 is normal, 1 bold, 2 italic and 3 bold
            // italic.
            textStyle = a.getInteger(R.styleable.CetImageButton_cet_textStyle, textStyle);
            a.recycle();
        }

        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.defaultFromStyle(textStyle));
        leftBitmap = loadBitmap(context, leftImgRes);
        rightBitmap = loadBitmap(context, rightImgRes);
    }

    /**
     * Draws a drawable resource into an ARGB_8888 bitmap at its intrinsic size; a res of 0, a null
     * drawable or any exception gives null, which callers treat as no image.
     */
    public static Bitmap loadBitmap(Context context, int res) {
        if (res == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable == null) {
            return null;
        }
        try {
            Canvas canvas = new Canvas();
            // createBitmap throws for a width or height of zero or less, such as the -1 some
            // drawables report, and the catch turns that into null.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int currentMaxWidth = getPaddingLeft();
        if (leftBitmap != null) {
            // drawBitmap applies the paint's alpha, so an opaque color is set first; a translucent
            // textColor left on the paint would otherwise fade the bitmap.
            paint.setColor(0xffffffff);
            // The image top sits at leftImgMarginTop from the view top, without top padding, while
            // x starts at the left padding.
            canvas.drawBitmap(leftBitmap, currentMaxWidth, leftImgMarginTop, paint);
            currentMaxWidth += leftBitmap.getWidth() + textMarginLeft;
        }
        if (text != null) {
            paint.setColor(textColor);
            // 文字
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // 垂直居中的基线，再下移 textMarginTop
            float y = textMarginTop + getHeight() * 0.5f;
            // Puts the midpoint between ascent and descent on y: with view height 40,
            // textMarginTop 0, ascent -14 and descent 4, baseline is 20 + (18 / 2 - 4) = 25, so
            // the glyphs span 11 to 29 around 20.
            int baseline = (int) (y + (int) ((fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent));
            float textWidth = paint.measureText(text);
            canvas.drawText(text, currentMaxWidth, baseline, paint);
            currentMaxWidth += textWidth;
        }
        if (rightBitmap != null) {
            currentMaxWidth += textMarginRight;
            paint.setColor(0xffffffff);
            canvas.drawBitmap(rightBitmap, currentMaxWidth, rightImgMarginTop, paint);
            currentMaxWidth += rightBitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        measuredWidth = width;
        measuredHeight = height;
        setMeasuredDimension(width, height);
    }

    /**
     * In EXACTLY mode returns the spec size; otherwise returns the tallest of each image's top
     * margin plus height and the text's top margin plus bounds height, with no padding added.
     */
    public final int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        // 固定值模式
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            size = 0;
            if (leftBitmap != null) {
                size = Math.max(size, leftImgMarginTop + leftBitmap.getHeight());
            }
            if (rightBitmap != null) {
                size = Math.max(size, rightImgMarginTop + rightBitmap.getHeight());
            }
            if (text != null) {
                paint.getTextBounds(text, 0, text.length(), textBounds);
                textHeight = textBounds.height();
                size = Math.max(size, textMarginTop + textHeight);
            }
        }
        return size;
    }

    /**
     * In EXACTLY mode returns the spec size; otherwise sums padding, each present image with its
     * margin, and the text width. The compound += narrows the float width: padding 0, left image
     * 20, margin 6 and text 50.6 give (int)(26 + 50.6) = 76.
     */
    public final int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        // 固定值模式
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            size = getPaddingLeft();
            if (leftBitmap != null) {
                size += leftBitmap.getWidth() + textMarginLeft;
            }
            if (text != null) {
                paint.setTextSize(textSize);
                size += paint.measureText(text);
            }
            if (rightBitmap != null) {
                size += rightBitmap.getWidth() + textMarginRight;
            }
            size += getPaddingRight();
        }
        return size;
    }

    /**
     * A res of 0 clears the image because loadBitmap returns null; layout is requested because
     * width and height depend on the bitmap.
     */
    public void setLeftDrawable(@DrawableRes int res) {
        this.leftBitmap = loadBitmap(getContext(), res);
        requestLayout();
        invalidate();
    }

    public void setRightDrawable(@DrawableRes int res) {
        this.rightBitmap = loadBitmap(getContext(), res);
        requestLayout();
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    /**
     * Color does not change the size, so only a redraw is requested.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }
}
