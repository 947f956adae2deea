/*
 * Builds a LinearLayout from code with an image followed by a text label, both set up from the
 * ImageTextView styled attributes. The layout orientation decides whether the image-to-text gap
 * becomes the label's top margin or its left margin. Selecting the view switches the label between
 * bold and default typeface.
 */
package com.vallenix.android.module.jidiban.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.vallenix.android.module.jingpinban.R;

public class ImageTextView extends LinearLayout {

    /**
     * Kept as a field so setSelected can change its typeface, while the image view stays local to
     * init.
     */
    public TextView label;

    public ImageTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from every constructor after super, so the orientation from XML is already applied;
     * attrs is null for the code-only constructor.
     */
    public final void init(Context context, AttributeSet attrs) {
        ImageFilterView imageView = new ImageFilterView(context);
        label = new TextView(context);

        this.addView(imageView);
        this.addView(label);

        // Every read below must happen before the recycle call at the end of init.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);

        // Each size defaults to WRAP_CONTENT, and getLayoutDimension accepts the match_parent and
        // wrap_content keywords as well as plain dimensions.
        LayoutParams imageParams = new LayoutParams(typedArray.getLayoutDimension(R.styleable.ImageTextView_image_width, ViewGroup.LayoutParams.WRAP_CONTENT),
                typedArray.getLayoutDimension(R.styleable.ImageTextView_image_height, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setLayoutParams(imageParams);

        if (typedArray.hasValue(R.styleable.ImageTextView_src)) {
            int resourceId = typedArray.getResourceId(R.styleable.ImageTextView_src, 0);
            imageView.setImageResource(resourceId);
        }

        if(typedArray.hasValue(R.styleable.ImageTextView_image_tint)){
            imageView.setImageTintList(typedArray.getColorStateList(R.styleable.ImageTextView_image_tint));
        }

        LayoutParams labelParams = new LayoutParams(typedArray.getLayoutDimension(R.styleable.ImageTextView_text_width, ViewGroup.LayoutParams.WRAP_CONTENT),
                typedArray.getLayoutDimension(R.styleable.ImageTextView_text_height, ViewGroup.LayoutParams.WRAP_CONTENT));
        // In a horizontal layout, which is the default, the gap goes to the left of the text; in a
        // vertical one it goes above.
        if(getOrientation() == LinearLayout.VERTICAL){
            labelParams.topMargin = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_image_text_margin, 0);
        }else{
            labelParams.leftMargin = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_image_text_margin, 0);
        }
        label.setText(typedArray.getText(R.styleable.ImageTextView_text));
        if(typedArray.hasValue(R.styleable.ImageTextView_textColor)){
            label.setTextColor(typedArray.getColorStateList(R.styleable.ImageTextView_textColor));
        }
        // Applied as raw pixels, so the default is 20 px rather than 20 sp.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.ImageTextView_textSize, 20f));
        if(typedArray.hasValue(R.styleable.ImageTextView_textStyle)){
            int style = typedArray.getInt(R.styleable.ImageTextView_textStyle, 0);
            // Style 1 is bold, 2 italic and 3 bold italic, and any other value resets to the
            // default face; setSelected later overwrites whatever face is set here.
            switch (style){
                case 1:
                    label.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
                case 2:
                    label.setTypeface(Typeface.create((String) null, Typeface.ITALIC));
                    break;
                case 3:
                    label.setTypeface(Typeface.create((String) null, Typeface.BOLD_ITALIC));
                    break;
                default:
                    label.setTypeface(Typeface.DEFAULT);
            }
        }
        label.setLayoutParams(labelParams);
        typedArray.recycle();
        if (isInEditMode()) {
            // 方便android studio布局视图中实时显示添加的文本、icon等内容
            if (imageView.getDrawable() == null) {
                imageView.setImageResource(android.R.drawable.stat_notify_voicemail);
            }
            if (TextUtils.isEmpty(label.getText())) {
                label.setText(context.getString(android.R.string.copy));
            }
        }
    }

    /**
     * Replaces the label typeface on every call, so an italic style from XML is lost once the view
     * is selected or deselected.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected){
            label.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            label.setTypeface(Typeface.DEFAULT);
        }
    }
}
