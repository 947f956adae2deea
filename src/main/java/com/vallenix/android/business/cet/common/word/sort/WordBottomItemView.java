/*
 * Compound view that inflates its own layout, an image above a text, and fills it from three
 * custom XML attributes: the text, the image resource and a margin. Without attributes the text is
 * empty and the image resource is 0. The margin read from cet_textMarginBottom is applied as the
 * text's top margin, and the image's top margin is set to 0; both changes are posted so that they
 * run after construction. Public setters then change the text, the text color and the image.
 */
package com.vallenix.android.business.cet.common.word.sort;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

public class WordBottomItemView extends ConstraintLayout {

    public ImageView topImageView;
    public TextView textView;

    public WordBottomItemView(@NonNull Context context) {
        // Both shorter constructors delegate to the three-argument one with a default style of 0.
        this(context, null, 0);
    }

    public WordBottomItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordBottomItemView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_common_word_bottom_item_view, this);
        String text = "";
        int textBottomMargin = 0;
        int topImgRes = 0;
        if (attrs != null) {
            // Attributes are read only when XML supplies them, and the TypedArray is recycled as
            // soon as the values are read.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.WordBottomItemView);
            textBottomMargin = arr.getDimensionPixelOffset(R.styleable.WordBottomItemView_cet_textMarginBottom, 0);
            topImgRes = arr.getResourceId(R.styleable.WordBottomItemView_cet_topImgRes, 0);
            text = arr.getString(R.styleable.WordBottomItemView_cet_text);
            arr.recycle();
        }
        topImageView = findViewById(R.id.topImageView);
        textView = findViewById(R.id.textView);
        textView.setText(text);
        topImageView.setImageResource(topImgRes);

        final int finalTextBottomMargin = textBottomMargin;
        // Posting defers the margin changes until after the constructor returns; the final copy
        // exists because the lambda can capture only an effectively final value.
        textView.post(() -> setTextTopMargin(finalTextBottomMargin));
        topImageView.post(() -> setImageTopMargin(0));
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    private void setImageTopMargin(int topMargin) {
        ConstraintLayout.LayoutParams lp = (LayoutParams) topImageView.getLayoutParams();
        lp.topMargin = topMargin;
        topImageView.setLayoutParams(lp);
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    /**
     * Replaces the image in topImageView, the same view the cet_topImgRes attribute sets.
     */
    public void setLeftDrawable(int resId) {
        this.topImageView.setImageResource(resId);
    }

    private void setTextTopMargin(int topMargin) {
        ConstraintLayout.LayoutParams lp = (LayoutParams) this.textView.getLayoutParams();
        lp.topMargin = topMargin;
        this.textView.setLayoutParams(lp);
    }
}
