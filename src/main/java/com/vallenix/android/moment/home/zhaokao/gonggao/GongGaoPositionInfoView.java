/*
 * Vertical panel that holds a notice's position list. Its initView runs after the parent's setup,
 * stacks children vertically, makes the panel full width and wrap-content tall, and applies its
 * background drawable and padding.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;

import unnamed.DimenUtils;

/**
 * 公告岗位列表
 */
public class GongGaoPositionInfoView extends FbLinearLayout {

    public GongGaoPositionInfoView(Context context) {
        super(context);
    }

    public GongGaoPositionInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GongGaoPositionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.moment_zhaokao_position_info_bg);
        // Padding is 14dp left and right, 16dp top and 20dp bottom, converted to pixels for the
        // current density.
        setPadding(DimenUtils.dpToPx(14), DimenUtils.dpToPx(16), DimenUtils.dpToPx(14), DimenUtils.dpToPx(20));
    }
}
