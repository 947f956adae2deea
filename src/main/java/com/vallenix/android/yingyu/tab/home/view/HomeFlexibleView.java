/*
 * Inflates a fixed layout into this ConstraintLayout and keeps its image and text children in
 * public fields. The one- and two-argument constructors chain to the three-argument one, so the
 * children are looked up and the setters work as soon as any constructor returns.
 */
package com.vallenix.android.yingyu.tab.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

public class HomeFlexibleView extends ConstraintLayout {
    public ImageView imageView;
    public TextView textView;

    public HomeFlexibleView(Context context) {
        this(context, null);
    }

    public HomeFlexibleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFlexibleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.yingyu_home_flexible_view, this);
        imageView = findViewById(R.id.imageView);
        textView = findViewById(R.id.textView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * The flag drives the text view's selected state, not a checked state, so only styling keyed
     * on the selected state reacts to it.
     */
    public void setChecked(boolean selected) {
        textView.setSelected(selected);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

}
