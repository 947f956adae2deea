/*
 * A vertical container with a card background and 30dp padding on every side. setContentView
 * removes all existing children before adding the given view, so each call replaces whatever was
 * shown.
 */
package com.vallenix.android.question.common.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

import unnamed.DensityUtils;
import unnamed.ViewUtils5;

public class CardView extends FbLinearLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setContentView(View view) {
        this.removeAllViews();
        ViewUtils5.addView(this, view);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundResource(R.drawable.question_card_bg);
        // The padding is converted from dp to pixels and applied equally to all four sides.
        int padding = DensityUtils.dp2px(30);
        this.setPadding(padding, padding, padding, padding);
    }
}
