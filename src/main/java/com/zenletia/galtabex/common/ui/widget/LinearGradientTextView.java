/*
 * Draws a text view's text with a two-color vertical gradient, running from the start color at the
 * top of the view to the end color at the bottom. init reads the colors from XML attributes and
 * falls back to black and gray_99. onDraw builds a new shader from the current size on every draw.
 * It then draws the text centered itself instead of calling the superclass draw.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenletia.galtabex.R;

/**
 * 线形渐变字体
 */

public class LinearGradientTextView extends AppCompatTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    /**
     * mViewWidth，mTextBound代表控件的宽度，文字长度，由于文字长度无法超过控件长度，因此这两个属性值一样。
     */
    private int mViewWidth = 0;
    private Rect mTextBound = new Rect();
    private int[] mColorArr;
    private float[] mTransparentArr;

    /**
     * Returns the color value for a color resource id, not an id.
     */
    private int getColorId(int resID) {
        return getContext().getResources().getColor(resID);
    }

    /**
     * Colors are read from XML attributes. With a null attrs, the default colors are used.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinearGradientTextView);
            // Stays at 1 when the attribute is absent.
            float transparentStart = 1f;
            if (typedArray.hasValue(R.styleable.LinearGradientTextView_startTransparent)) {
                transparentStart = typedArray.getFloat(R.styleable.LinearGradientTextView_startTransparent, 1f);
            }
            if (typedArray.hasValue(R.styleable.LinearGradientTextView_endTransparent)) {
                float transparentEnd = typedArray.getFloat(R.styleable.LinearGradientTextView_endTransparent, 1f);
            }
            // The second entry is fixed at 1.
            mTransparentArr = new float[]{transparentStart, 1f};
            int blackColor = getColorId(R.color.black);
            int startColor = blackColor;
            if (typedArray.hasValue(R.styleable.LinearGradientTextView_startColor)) {
                startColor = typedArray.getColor(R.styleable.LinearGradientTextView_startColor, getColorId(R.color.black));
            }
            int grayColor = getColorId(R.color.gray_99);
            int endColor = grayColor;
            if (typedArray.hasValue(R.styleable.LinearGradientTextView_endColor)) {
                endColor = typedArray.getColor(R.styleable.LinearGradientTextView_endColor, getColorId(R.color.gray_99));
            }
            // Exactly two colors, so the gradient has two stops.
            mColorArr = new int[]{startColor, endColor};
            // The TypedArray is recycled once all attributes have been read.
            typedArray.recycle();
        } else {
            // Null attrs means the code-only constructor was used. The defaults match the XML
            // fallbacks.
            mColorArr = new int[]{getColorId(R.color.black), getColorId(R.color.gray_99)};
        }
    }

    public LinearGradientTextView(Context context) {
        super(context);
        init(context, null);
    }

    public LinearGradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width and height are read on each draw, so the gradient follows size changes.
        mViewWidth = getMeasuredWidth();
        mPaint = getPaint();
        String mTipText = getText().toString();
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
        // Both points share the same x, so the gradient runs vertically from 0 to the measured
        // height. A null positions array spreads the colors evenly, and REPEAT only matters
        // outside that span.
        mLinearGradient = new LinearGradient(
                mViewWidth / 2, 0f,
                mViewWidth / 2, (float) getMeasuredHeight(),
                mColorArr, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        // Centers the text by its bounds. On a 300x60 view with 120x20 text bounds, drawing starts
        // at x 90 with the baseline at y 40. super.onDraw is not called, so only this drawing
        // appears.
        canvas.drawText(
                mTipText,
                getMeasuredWidth() / 2 - mTextBound.width() / 2,
                getMeasuredHeight() / 2 + mTextBound.height() / 2,
                mPaint
        );
    }
}
