/*
 * Builds the left image, text and right image row from child views inflated from a layout resource
 * into this ConstraintLayout, rather than drawing them itself. The constructor reads XML
 * attributes and applies text, images and text style at once. It posts the margin changes, which
 * reach each child's layout params after construction. The setters change only content and color,
 * never margins, and hide an image whenever its resource id is 0.
 */
package com.vallenix.android.yingyu.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;

import unnamed.DensityUtils;

/**
 * 左图、文字、右图
 */
public class WordImageButton extends ConstraintLayout {
    public TextView textView;
    public ImageView leftImageView;
    public ImageView rightImageView;

    public int textMarginTop = 0;
    public int leftImgMarginTop = 0;
    public int rightImgMarginTop = 0;
    public int textMarginRight = DensityUtils.dp2px(3);
    public int textMarginLeft = DensityUtils.dp2px(3);

    public WordImageButton(Context context) {
        this(context, null, 0);
    }

    public WordImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The child lookups below depend on this inflation; findViewById returns null for an id
        // the layout lacks.
        LayoutInflater.from(context).inflate(R.layout.cet_common_word_image_button, this);

        String text = "";
        int textColor = 0xff3c464f;
        int textSize = DensityUtils.sp2px(14);
        int textStyle = Typeface.NORMAL;

        int leftImgRes = 0;
        int rightImgRes = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WordImageButton);
            textMarginTop = a.getDimensionPixelOffset(R.styleable.WordImageButton_cet_textMarginTop, textMarginTop);
            textMarginRight = a.getDimensionPixelOffset(R.styleable.WordImageButton_cet_textMarginRight, textMarginRight);
            textMarginLeft = a.getDimensionPixelOffset(R.styleable.WordImageButton_cet_textMarginLeft, textMarginLeft);

            leftImgMarginTop = a.getDimensionPixelOffset(R.styleable.WordImageButton_cet_leftImgMarginTop, leftImgMarginTop);
            leftImgRes = a.getResourceId(R.styleable.WordImageButton_cet_leftImgRes, leftImgRes);
            rightImgRes = a.getResourceId(R.styleable.WordImageButton_cet_rightImgRes, rightImgRes);
            rightImgMarginTop = a.getDimensionPixelOffset(R.styleable.WordImageButton_cet_rightImgMarginTop, rightImgMarginTop);

            // Returns null when cet_text is absent; TextView.setText shows null as empty text.
            text = a.getString(R.styleable.WordImageButton_cet_text);
            textColor = a.getColor(R.styleable.WordImageButton_cet_textColor, textColor);
            textSize = a.getDimensionPixelSize(R.styleable.WordImageButton_cet_textSize, textSize);
            textStyle = a.getInteger(R.styleable.WordImageButton_cet_textStyle, textStyle);
            a.recycle();
        }

        leftImageView = findViewById(R.id.leftImageView);
        rightImageView = findViewById(R.id.rightImageView);
        textView = findViewById(R.id.textView);

        textView.setText(text);
        // setImageResource with 0 clears the image, and GONE keeps it from taking any space.
        leftImageView.setImageResource(leftImgRes);
        leftImageView.setVisibility(leftImgRes == 0 ? GONE : VISIBLE);
        rightImageView.setImageResource(rightImgRes);
        rightImageView.setVisibility(rightImgRes == 0 ? GONE : VISIBLE);

        textView.setTextColor(textColor);
        // textSize is already in pixels from getDimensionPixelSize, so the unit is PX; the default
        // sp unit would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Applies textStyle as bold or italic on the default typeface.
        textView.setTypeface(Typeface.DEFAULT, textStyle);

        // 调整间距
        textView.post(this::adjustTextMargins);
        // These posted runnables, like the one for the text just above, run on a later pass of the
        // UI thread's message queue after the constructor returns; each setLayoutParams call then
        // requests a new layout.
        leftImageView.post(this::adjustLeftImageMargin);
        rightImageView.post(this::adjustRightImageMargin);
    }

    /**
     * The cast requires ConstraintLayout params on the child, or it throws ClassCastException; the
     * margin fields are read when the runnable runs, so values assigned to them before then are
     * the ones used.
     */
    private void adjustTextMargins() {
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.topMargin = textMarginTop;
        layoutParams.rightMargin = textMarginRight;
        layoutParams.leftMargin = textMarginLeft;
        textView.setLayoutParams(layoutParams);
    }

    private void adjustLeftImageMargin() {
        LayoutParams layoutParams = (LayoutParams) leftImageView.getLayoutParams();
        layoutParams.topMargin = leftImgMarginTop;
        leftImageView.setLayoutParams(layoutParams);
    }

    private void adjustRightImageMargin() {
        LayoutParams layoutParams = (LayoutParams) rightImageView.getLayoutParams();
        layoutParams.topMargin = rightImgMarginTop;
        rightImageView.setLayoutParams(layoutParams);
    }

    /**
     * A resId of 0 clears and hides the left image; a nonzero id shows it again.
     */
    public void setLeftDrawable(@DrawableRes int resId) {
        leftImageView.setImageResource(resId);
        leftImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setRightDrawable(@DrawableRes int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }
}
