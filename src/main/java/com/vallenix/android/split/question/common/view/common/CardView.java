/*
 * A vertical card container: initView gives it the card background and equal padding on all sides,
 * and setContentView replaces whatever it holds with a single content view.
 */
package com.vallenix.android.split.question.common.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

import unnamed.DensityUtils;
import unnamed.LayoutUtils2;

/**
 * 带卡片背景和内边距的纵向内容容器
 */
public class CardView extends FbLinearLayout {

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context) {
        super(context);
    }

    public void setContentView(View view) {
        // Clearing first keeps at most one content view attached, so a second call swaps the
        // content instead of stacking it under the first.
        removeAllViews();
        LayoutUtils2.attachChild(this, view);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.question_card_bg);
        // The 30dp inset is converted to pixels at the current density, so it scales with the
        // screen.
        int padding = DensityUtils.dpToPx(30f);
        setPadding(padding, padding, padding, padding);
    }
}
